package text;

/** A piece of text with a kind code, tied to the scope of its class key. */
public final class Token {

    public Scope owner;
    public int key;
    public short kind;
    public String text;
    public int offset;
    public int span;
    public boolean flag;

    /** Construct a toplevel token, given classkey, kind, tokentext, and flagged. */
    public Token(int classKey, byte kConst, String tokenText, boolean flagged){
	key = classKey;
	flag = flagged;

	// map the kind constant to its code
	switch(kConst) {
	// A constant outside 0 to 6 leaves kind at 0.
	case 0: kind = 647; break;
        case 1: kind = 1182; break;
        case 2: kind = 1181; break;
	case 3: kind = 643; break;
	case 4: kind = 645; break;
	case 5: kind = 676; break;
	case 6: kind = 1119; break;
	}
	text = tokenText;

	// The current scope is used directly, without a registry lookup.
	if(classKey == Scope.current().key)
            owner = Scope.current();
        else
            owner = Registry.lookup(classKey);
    }

    /** Construct a regular token. */
    public Token(byte kConst, int offs, String tokenText, int length) {
	// map the kind constant to its code
	switch(kConst) {
	// Same mapping as above; this constructor leaves owner null and key 0.
	case 0: kind = 647; break;
        case 1: kind = 1182; break;
        case 2: kind = 1181; break;
	case 3: kind = 643; break;
	case 4: kind = 645; break;
	case 5: kind = 676; break;
	case 6: kind = 1119; break;
	}
        text = tokenText;
        offset = offs;
	span = length;
    }

    /** Update the owner of each token that is not of the current scope. */
    public static void refreshOwners(){
        Token token;
        for(int i = 0; i < Registry.tokens.size(); i++) {
            token = (Token)Registry.tokens.elementAt(i);

            // Tokens of the current scope keep their existing owner.
            if(token.key != Scope.current().key)
                token.owner = Registry.lookup(token.key);
        }
    }

    /** Clear the owner of the first token with the specified class key. */
    public static void clearOwner(int classKey) {
        Token token;
        for (int i = 0; i < Registry.tokens.size(); i++){
            token = (Token)Registry.tokens.elementAt(i);
            if(token.key == classKey){
                token.owner = null;
                // Returns at the first match; later tokens with this key keep their owner.
                return;
            }
        }
    }
}
