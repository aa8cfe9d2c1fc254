/*
 * Holds one object handed in at construction, kept as given.
 */
package provider;

public class InstanceProvider {
   public final Object instance;

   public InstanceProvider(Object instance) {
      this.instance = instance;
   }
}
