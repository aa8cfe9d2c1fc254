/*
 * Holds the comparator that decides the order of the collection being built.
 */
package immutable;

import java.util.Comparator;

// Builds a collection kept in the comparator's order.
public class OrderedBuilder {
   public final Comparator comparator;

   public OrderedBuilder(Comparator comparator) {
      this.comparator = comparator;
   }
}
