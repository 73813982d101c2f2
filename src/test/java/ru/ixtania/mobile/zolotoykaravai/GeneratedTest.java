/*
 * Checks the generated build constants and every R inner class, asserting that resource ids are
 * unique, share the top byte 0x7f, and carry one type byte per class.
 */
package ru.ixtania.mobile.zolotoykaravai;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {
  @Test
  public void buildConfigDescribesThisBuild() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    // For version name 1.2.3 the expected code is 1*10000 + 2*100 + 3 = 10203; fewer than three
    // parts throws.
    String[] v = BuildConfig.VERSION_NAME.split("\\.");
    assertEquals(Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100 + Integer.parseInt(v[2]),
        BuildConfig.VERSION_CODE);
    assertEquals("release".equals(BuildConfig.BUILD_TYPE), !BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreUniqueAndTypedByClass() throws Exception {
    Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> type = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertTrue(f.getName(), ids.add(id));
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // Bits 16 to 23 hold the type byte.
        type.add(id >>> 16 & 0xff);
      }
      assertEquals(c.getName(), 1, type.size());
      // addAll fails if an earlier class already used this type byte.
      assertTrue(c.getName(), types.addAll(type));
    }
    assertEquals(6, types.size());
  }
}
