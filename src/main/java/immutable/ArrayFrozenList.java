/*
 * Backs a FrozenList with a clone of the given array, so later changes to the caller's array don't
 * show. get throws for an index out of range.
 */
package immutable;

public class ArrayFrozenList extends FrozenList {
   /**
    * Has zero elements, so size is 0 and every get throws.
    */
   public static final ArrayFrozenList EMPTY = new ArrayFrozenList();
   public final Object[] elements;

   public ArrayFrozenList(Object... elements) {
      this.elements = elements.clone();
   }

   @Override
   public Object get(int index) {
      return this.elements[index];
   }

   @Override
   public int size() {
      return this.elements.length;
   }
}
