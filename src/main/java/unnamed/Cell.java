package unnamed;

/**
 * Grid cell with row, column, kind, flags and index.
 */
public final class Cell {
    public int row;
    public int col;
    public byte kind;
    public byte flags = 0;
    public short index = -1;

    public Cell(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public Cell(int row, int col, int kind) {
        this.row = row;
        this.col = col;
        // Keeps only the low 8 bits, so kind 300 is stored as 44.
        this.kind = (byte) kind;
    }

    public Cell() {
    }
}
