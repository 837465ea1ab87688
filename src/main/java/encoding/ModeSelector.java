/*
 * Takes a start position and the mode in force, then walks the remaining characters. For each of
 * the six modes it keeps a running cost in codewords, which starts at the cost of switching to
 * that mode. From the fourth character on, it rounds the costs up after each character and returns
 * as soon as a rule picks a mode. If the message ends first, it returns the cheapest mode.
 */
package encoding;

/**
 * Chooses the DataMatrix encodation mode for the rest of a message, by the look-ahead of the
 * symbology standard: each mode's cost in codewords is counted character by character until one
 * mode is clearly cheaper.
 */
public final class ModeSelector {
   public static final char LATCH_TO_ASCII = 254;

   /**
    * These numbers also index the cost and count arrays in lookAhead, so their order must match.
    */
   public static final int ASCII_ENCODATION = 0;
   public static final int C40_ENCODATION = 1;
   public static final int TEXT_ENCODATION = 2;
   public static final int X12_ENCODATION = 3;
   public static final int EDIFACT_ENCODATION = 4;
   public static final int BASE256_ENCODATION = 5;

   private ModeSelector() {
   }

   public static int lookAhead(String msg, int startpos, int currentMode) {
      // Nothing is left to encode, so the mode stays as it is.
      if (startpos >= msg.length()) {
         return currentMode;
      }
      float[] costs;
      if (currentMode == ASCII_ENCODATION) {
         // From ASCII, a switch to another mode costs one codeword, and Base 256 costs a quarter
         // more.
         costs = new float[]{0, 1, 1, 1, 1, 1.25f};
      } else {
         costs = new float[]{1, 2, 2, 2, 2, 2.25f};
         // From any other mode, each mode first pays one codeword to get back to ASCII, except the
         // current one, which costs nothing.
         costs[currentMode] = 0;
      }

      int processed = 0;
      while (true) {
         if (startpos + processed == msg.length()) {
            int[] counts = new int[6];
            int min = minimum(costs, counts);
            int minCount = 0;
            for (int i = 0; i < 6; i++) {
               if (counts[i] == min) {
                  minCount++;
               }
            }
            // ASCII wins any tie for the lowest count.
            if (counts[ASCII_ENCODATION] == min) {
               return ASCII_ENCODATION;
            }
            if (minCount == 1) {
               for (int mode : new int[]{BASE256_ENCODATION, EDIFACT_ENCODATION, TEXT_ENCODATION, X12_ENCODATION}) {
                  if (counts[mode] == min) {
                     return mode;
                  }
               }
            }
            // C40 is also the answer when two or more modes other than ASCII share the lowest
            // count.
            return C40_ENCODATION;
         }

         char c = msg.charAt(startpos + processed);
         processed++;
         boolean extended = c >= 128 && c <= 255;

         // Two digits share one ASCII codeword. Any other character first rounds the cost up, so
         // an unpaired digit takes a whole codeword, then adds one, or two for a character from
         // 128 to 255.
         if (c >= '0' && c <= '9') {
            costs[ASCII_ENCODATION] += 0.5f;
         } else {
            costs[ASCII_ENCODATION] = (float) Math.ceil(costs[ASCII_ENCODATION]) + (extended ? 2 : 1);
         }
         // Three values fit in two codewords, so a native character costs 2/3, a shifted one 4/3
         // and one from 128 to 255 costs 8/3.
         costs[C40_ENCODATION] += isNativeC40(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
         costs[TEXT_ENCODATION] += isNativeText(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
         costs[X12_ENCODATION] += isNativeX12(c) ? 2f / 3 : extended ? 13f / 3 : 10f / 3;
         costs[EDIFACT_ENCODATION] += c >= ' ' && c <= '^' ? 3f / 4 : extended ? 17f / 4 : 13f / 4;
         costs[BASE256_ENCODATION] += 1;

         // Example from ASCII with "1234": ASCII reaches 2, while C40, Text, X12 and EDIFACT round
         // up to 4 and Base 256 to 6, so the first rule returns ASCII.
         if (processed >= 4) {
            int[] counts = new int[6];
            ceil(costs, counts);
            int ascii = counts[ASCII_ENCODATION];
            int c40 = counts[C40_ENCODATION];
            int text = counts[TEXT_ENCODATION];
            int x12 = counts[X12_ENCODATION];
            int edifact = counts[EDIFACT_ENCODATION];
            int b256 = counts[BASE256_ENCODATION];
            if (ascii < min(b256, c40, text, x12, edifact)) {
               return ASCII_ENCODATION;
            }
            if (b256 < ascii || b256 + 1 < min(c40, text, x12, edifact)) {
               return BASE256_ENCODATION;
            }
            if (edifact + 1 < min(b256, c40, text, x12, ascii)) {
               return EDIFACT_ENCODATION;
            }
            if (text + 1 < min(b256, c40, edifact, x12, ascii)) {
               return TEXT_ENCODATION;
            }
            if (x12 + 1 < min(b256, c40, edifact, text, ascii)) {
               return X12_ENCODATION;
            }
            if (c40 + 1 < min(ascii, b256, edifact, text)) {
               if (c40 < x12) {
                  return C40_ENCODATION;
               }
               if (c40 == x12) {
                  // X12 wins when an X12 terminator or separator comes before any character X12
                  // cannot hold.
                  for (int p = startpos + processed + 1; p < msg.length(); p++) {
                     char tc = msg.charAt(p);
                     if (tc == '\r' || tc == '*' || tc == '>') {
                        return X12_ENCODATION;
                     }
                     if (!isNativeX12(tc)) {
                        break;
                     }
                  }
                  return C40_ENCODATION;
               }
            }
         }
      }
   }

   /**
    * Always throws; the character code is padded to four hex digits, so 0xe9 shows as 00e9.
    */
   public static void illegalCharacter(char c) {
      String hex = Integer.toHexString(c);
      hex = "0000".substring(0, 4 - hex.length()) + hex;
      throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
   }

   private static boolean isNativeC40(char c) {
      return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
   }

   private static boolean isNativeText(char c) {
      return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
   }

   private static boolean isNativeX12(char c) {
      return c == '\r' || c == '*' || c == '>' || isNativeC40(c);
   }

   private static void ceil(float[] costs, int[] counts) {
      for (int i = 0; i < costs.length; i++) {
         counts[i] = (int) Math.ceil(costs[i]);
      }
   }

   /**
    * Fills counts with the rounded-up costs as a side effect, and lookAhead reads counts after the
    * call.
    */
   private static int minimum(float[] costs, int[] counts) {
      ceil(costs, counts);
      int min = Integer.MAX_VALUE;
      for (int count : counts) {
         min = Math.min(min, count);
      }
      return min;
   }

   private static int min(int first, int... rest) {
      int m = first;
      for (int v : rest) {
         m = Math.min(m, v);
      }
      return m;
   }
}
