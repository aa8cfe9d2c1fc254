/*
 * Makes objects without running a constructor, so all fields keep their default values.
 */
package reflection;

import java.lang.reflect.Field;

// Makes objects without running a constructor.
public final class InstanceAllocator {
   public static final InstanceAllocator INSTANCE = new InstanceAllocator();

   // Unsafe.allocateInstance fails for interfaces and abstract classes.
   public Object newInstance(Class type) throws Exception {
      // Looks up sun.misc.Unsafe by reflection, reads its theUnsafe field, then calls
      // allocateInstance. Any lookup or call failure propagates as the declared Exception.
      Class unsafeClass = Class.forName("sun.misc.Unsafe");
      Field field = unsafeClass.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
   }
}
