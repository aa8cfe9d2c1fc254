/*
 * Returns an object from createInstance.
 */
package reflection;

public interface InstanceSource {
   Object createInstance();
}
