/*
 * Holds Data Matrix encoding state: the message as ISO-8859-1 chars, the codewords emitted so far,
 * the read position and the symbol size chosen for the current codeword count. Encoders read
 * through currentChar and pos, append codewords, and call updateSymbolInfo so the symbol grows to
 * fit.
 */
package barcode.datamatrix;

import geometry.SymbolSize;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
   public final String msg;
   public final StringBuilder codewords;
   public SymbolShape forceShape;
   public SymbolSize minShape;
   public SymbolSize maxShape;
   public SymbolInfo symbolInfo;
   /**
    * Trailing characters hasMoreChars ignores; with a message length of 10 and skipAtEnd 2,
    * reading stops at pos 8.
    */
   public int skipAtEnd;
   public int pos;
   public int newMode;

   public EncoderContext(String message) {
      byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
      StringBuilder builder = new StringBuilder(bytes.length);
      int length = bytes.length;

      for (int i = 0; i < length; ++i) {
         char c = (char) (bytes[i] & 255);
         // a '?' that was not in the input stands for a character ISO-8859-1 cannot encode
         if (c == 63 && message.charAt(i) != 63) {
            throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
         }

         builder.append(c);
      }

      this.msg = builder.toString();
      this.forceShape = SymbolShape.FORCE_NONE;
      this.codewords = new StringBuilder(message.length());
      this.newMode = -1;
   }

   public final int codewordCount() {
      return this.codewords.length();
   }

   public final char currentChar() {
      return this.msg.charAt(this.pos);
   }

   public final boolean hasMoreChars() {
      return this.pos < this.msg.length() - this.skipAtEnd;
   }

   public final void updateSymbolInfo(int count) {
      SymbolInfo info = this.symbolInfo;
      // A new size is looked up only when none is set or count exceeds its capacity, so the symbol
      // never shrinks.
      if (info == null || count > info.dataCapacity) {
         this.symbolInfo = SymbolInfo.lookup(count, this.forceShape, this.minShape, this.maxShape);
      }
   }

   public final void appendCodeword(char codeword) {
      this.codewords.append(codeword);
   }
}
