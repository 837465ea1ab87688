package geometry;

/**
 * Width and height of a symbol, in modules.
 */
public final class SymbolSize {
   public final int width;
   public final int height;

   public SymbolSize(int width, int height) {
      if (width < 0 || height < 0) {
         throw new IllegalArgumentException();
      }
      this.width = width;
      this.height = height;
   }
}
