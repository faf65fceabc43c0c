/*
 * Groups three public, unchecked int fields: major, minor and build.
 */
package unnamed;

public final class Version {
    public int major;
    public int minor;
    public int build;
}
