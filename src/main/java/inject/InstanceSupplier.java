/*
 * Returns an object on demand through get.
 */
package inject;

public interface InstanceSupplier {
   Object get();
}
