/*
 * Picks a DataMatrix symbol for a message. lookup walks a fixed table ordered by data capacity and
 * returns the first row that passes the shape and size filters and holds the requested codewords,
 * so that first match is also the smallest capacity that fits. Each result is a new immutable
 * SymbolInfo carrying that row's values.
 */
package barcode.datamatrix;

import geometry.SymbolSize;

/**
 * One DataMatrix ECC 200 symbol: its size in modules and how many data codewords it holds.
 */
public final class SymbolInfo {
   // rectangular (0 or 1), data capacity, width, height; in order of capacity
   private static final int[][] SYMBOLS = {
      {0, 3, 10, 10}, {1, 5, 18, 8}, {0, 5, 12, 12}, {0, 8, 14, 14}, {1, 10, 32, 8},
      {0, 12, 16, 16}, {1, 16, 26, 12}, {0, 18, 18, 18}, {1, 22, 36, 12}, {0, 22, 20, 20},
      {0, 30, 22, 22}, {1, 32, 36, 16}, {0, 36, 24, 24}, {0, 44, 26, 26}, {1, 49, 48, 16},
      {0, 62, 32, 32}, {0, 86, 36, 36}, {0, 114, 40, 40}, {0, 144, 44, 44}, {0, 174, 48, 48},
      {0, 204, 52, 52}, {0, 280, 64, 64}, {0, 368, 72, 72}, {0, 456, 80, 80}, {0, 576, 88, 88},
      {0, 696, 96, 96}, {0, 816, 104, 104}, {0, 1050, 120, 120}, {0, 1304, 132, 132},
      {0, 1558, 144, 144}
   };

   public final boolean rectangular;
   public final int dataCapacity;
   public final int width;
   public final int height;

   private SymbolInfo(boolean rectangular, int dataCapacity, int width, int height) {
      this.rectangular = rectangular;
      this.dataCapacity = dataCapacity;
      this.width = width;
      this.height = height;
   }

   /**
    * The smallest symbol of the allowed shape and size that holds dataCodewords.
    */
   public static SymbolInfo lookup(int dataCodewords, SymbolShape shape, SymbolSize minSize, SymbolSize maxSize) {
      for (int[] s : SYMBOLS) {
         boolean rect = s[0] == 1;
         // Only FORCE_SQUARE and FORCE_RECTANGLE filter by shape; any other value, null included,
         // lets both kinds through.
         if (shape == SymbolShape.FORCE_SQUARE && rect || shape == SymbolShape.FORCE_RECTANGLE && !rect) {
            continue;
         }
         // A null bound leaves that side open; width and height must each lie within the bounds.
         if (minSize != null && (s[2] < minSize.width || s[3] < minSize.height)) {
            continue;
         }
         if (maxSize != null && (s[2] > maxSize.width || s[3] > maxSize.height)) {
            continue;
         }
         // With 6 codewords, FORCE_SQUARE and no size bounds: capacity 3 is too small, the
         // rectangular 5 is skipped, square 5 is too small, and 14x14 with 8 is returned.
         if (dataCodewords <= s[1]) {
            return new SymbolInfo(rect, s[1], s[2], s[3]);
         }
      }
      // Reached when no row passes, such as a count above 1558 or bounds that exclude every row
      // large enough.
      throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
   }
}
