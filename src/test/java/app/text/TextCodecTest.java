package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class TextCodecTest {

    @Test
    public void signedLineIsTheTextAndItsHmacSha256AndChecksOutOnlyUnchanged() throws Exception {
        // Expected: the text, '|', then the Base64 HMAC-SHA256 of its UTF-8 bytes under
        // TextCodec.key().
        String line = TextCodec.wrap("Trần Văn An 42");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(TextCodec.key().getBytes("UTF-8"), "HmacSHA256"));
        String sig = Base64.getEncoder().encodeToString(mac.doFinal("Trần Văn An 42".getBytes("UTF-8")));
        assertEquals("Trần Văn An 42|" + sig, line);

        // A trailing line break is dropped; a changed text or a missing signature gives null.
        assertEquals("Trần Văn An 42", TextCodec.unwrap(line + "\r\n"));
        assertNull(TextCodec.unwrap("Trần Văn An 43|" + sig));
        assertNull(TextCodec.unwrap("Trần Văn An 42"));
    }

    @Test
    public void aTextHoldingTheSeparatorChecksOutWhole() {
        // A '|' inside the text must not be taken for the separator; all three codecs keep it.
        assertEquals("An|42", TextCodec.unwrap(TextCodec.wrap("An|42")));
        assertEquals("An|42", app.text2.TextCodec.decode(app.text2.TextCodec.encode("An|42")));
        assertEquals("An|42", unnamed.Codec.unwrap(unnamed.Codec.wrap("An|42")));
    }
}
