package barcode.datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.media.AppUtils;

import org.junit.Test;

public class DataMatrixEncoderTest {

    private static String codewords(EncoderContext context) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < context.codewords.length(); i++) {
            sb.append(i == 0 ? "" : " ").append((int) context.codewords.charAt(i));
        }
        return sb.toString();
    }

    @Test
    public void x12PacksTripletsAndUnlatchesBeforeTheLastCharacter() {
        EncoderContext context = new EncoderContext("ABC>ABC123>AB");
        new X12Encoder().encode(context);
        assertEquals("89 233 14 192 100 207 44 31 254", codewords(context));
        assertEquals(0, context.newMode);
        // the last 'B' is left for the ASCII encoder
        assertEquals(12, context.pos);
        assertEquals(8, context.symbolInfo.dataCapacity);
    }

    @Test
    public void x12HandsOverWhenLowercaseFollows() {
        EncoderContext context = new EncoderContext("ABCabcdefgh");
        new X12Encoder().encode(context);
        assertEquals("89 233 254", codewords(context));
        assertEquals(3, context.pos);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new X12Encoder().encode(new EncoderContext("ab")));
        assertEquals("Illegal character: a (0x0061)", e.getMessage());
    }

    @Test
    public void c40PacksTripletsAndLatchesBackToAscii() {
        EncoderContext context = new EncoderContext("AIMAIMAIM");
        AppUtils.INSTANCE.encode(context);
        assertEquals("91 11 91 11 91 11 254", codewords(context));
        assertEquals(0, context.newMode);

        EncoderContext mixed = new EncoderContext("AIMaimaimaim");
        AppUtils.INSTANCE.encode(mixed);
        assertEquals("91 11 254", codewords(mixed));
        assertEquals(3, mixed.pos);
    }

    @Test
    public void c40ShiftsCharactersOutsideTheBasicSet() {
        StringBuilder sb = new StringBuilder();
        assertEquals(2, AppUtils.INSTANCE.encodeChar('a', sb));
        assertEquals(2, AppUtils.INSTANCE.encodeChar('!', sb));
        assertEquals(3, AppUtils.INSTANCE.encodeChar('\u00c1', sb));
        assertEquals("\u0002\u0001\u0001\u0000\u0001\u001e\u000e", sb.toString());
        assertThrows(IllegalArgumentException.class, () -> SymbolInfo.lookup(1559, SymbolShape.FORCE_NONE, null, null));
        assertEquals(5, SymbolInfo.lookup(4, SymbolShape.FORCE_RECTANGLE, null, null).dataCapacity);
    }
}
