/*
 * Checks the R constants by reflection: within each nested class, every field must share the same
 * upper 16 bits, the high byte of those bits must be 0x7f, and no value may repeat anywhere in R.
 */
package com.sellerex.books22948;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void callerReadsLayoutId() {
    assertEquals(0x7f0b001c, R.layout.activity_main);
  }

  @Test
  public void idsOfATypeShareItsTypeByteAndNeverRepeat() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The first field sets the expected top half for its class, e.g. 0x7f0b001c >>> 16 gives
      // 0x7f0b, and 0x7f0b >>> 8 gives 0x7f.
      int packageAndType = type.getDeclaredFields()[0].getInt(null) >>> 16;
      assertEquals(type.getName(), 0x7f, packageAndType >>> 8);
      for (Field field : type.getDeclaredFields()) {
        assertEquals(field.getName(), packageAndType, field.getInt(null) >>> 16);
        // Set.add returns false for a value already seen in any class, so a duplicate fails with
        // the field's name.
        assertTrue(field.getName(), ids.add(field.getInt(null)));
      }
    }
  }
}
