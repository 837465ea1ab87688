package barcode.datamatrix;

import encoding.ModeSelector;
import encoding.TripletEncoder;

public final class X12Encoder extends TripletEncoder {
   @Override
    public final void encode(EncoderContext context) {
      StringBuilder buffer = new StringBuilder();

      while (context.hasMoreChars()) {
         char c = context.currentChar();
         ++context.pos;
         this.encodeChar(c, buffer);
         if (buffer.length() % 3 == 0) {
            encodeTriplet(context, buffer);
            if (ModeSelector.lookAhead(context.msg, context.pos, ModeSelector.X12_ENCODATION) != ModeSelector.X12_ENCODATION) {
               context.newMode = ModeSelector.ASCII_ENCODATION;
               break;
            }
         }
      }

      this.finishEncoding(context, buffer);
   }

   @Override
   public final int encodeChar(char c, StringBuilder buffer) {
      if (c != '\r') {
         if (c != ' ') {
            if (c != '*') {
               if (c != '>') {
                  if (c >= '0' && c <= '9') {
                     buffer.append((char)(c - 48 + 4));
                  } else {
                     if (c < 'A' || c > 'Z') {
                        ModeSelector.illegalCharacter(c);
                        throw null;
                     }

                     buffer.append((char)(c - 65 + 14));
                  }
               } else {
                  buffer.append('\u0002');
               }
            } else {
               buffer.append('\u0001');
            }
         } else {
            buffer.append('\u0003');
         }
      } else {
         buffer.append('\u0000');
      }

      return 1;
   }

   @Override
   public final void finishEncoding(EncoderContext context, StringBuilder buffer) {
      context.updateSymbolInfo(context.codewordCount());
      int available = context.symbolInfo.dataCapacity - context.codewordCount();
      int length = buffer.length();
      context.pos -= length;
      if (!(context.msg.length() - context.skipAtEnd - context.pos > 1) && available <= 1 && context.msg.length() - context.skipAtEnd - context.pos == available) {
         ;
      } else {
         context.appendCodeword(ModeSelector.LATCH_TO_ASCII);
      }

      if (context.newMode < 0) {
         context.newMode = ModeSelector.ASCII_ENCODATION;
      }
   }

   @Override
   public final int getEncodingMode() {
      return ModeSelector.X12_ENCODATION;
   }
}
