/*
 * Declares an empty public class with no fields or methods.
 */
package app.text;

public class Segment
{
}
