package app.text;

public class TextFormatter
    extends TextFormatterBase {

  public final void formatText() {
    Source text = Source.load();
    if (isReady(text)) {
      Printer.print("Xong!");
      Game.reset();
      return;
    }

    // Both bytes are consumed before branching, even when the formatter is then deactivated.
    byte basicSymbol = Printer.nextByte();
    byte nextSymbol = Printer.nextByteSecond();

    if (Source.load().count <= 0) {
      TextFormatterBase.setActive(false);
    } else if (text.items ==
               null) {
      if (Selection.pending
          !=
          basicSymbol) {
        super.write(basicSymbol, -2, -1, -1);
      } else {
        Printer.write(nextSymbol, 0, 0);
        Board.position().writeTo(nextSymbol, 0, -1);
        Output.flushAll();
        lastState = -1;
      }
    } else if (text.items.index >=
               text.items.entries.length - 1) {
      if (Selection.pending
          !=
          basicSymbol) {
        super.write(basicSymbol, -2, -1, -1);
      } else {
        Printer.write(nextSymbol, 0, 0);
        Board.position().writeTo(nextSymbol, 0, -1);
        Output.flushAll();
        lastState = -1;
      }
    } else {
      writeItems(text, basicSymbol, nextSymbol);
    }
  }
}
