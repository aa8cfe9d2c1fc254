/*
 * Orders Comparables by their own compareTo through one shared instance. A null left argument
 * throws NullPointerException.
 */
package immutable;

import java.util.Comparator;

public final class NaturalOrder implements Comparator<Comparable> {
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   @Override
   public int compare(Comparable left, Comparable right) {
      return left.compareTo(right);
   }
}
