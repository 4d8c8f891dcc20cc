/*
 * Checks that JsonUtils falls back rather than throwing: a non-JSON body gives code -99 and an
 * empty message, and JSON lacking the asked key gives "" or Integer -99.
 */
package com.garrezo.syl.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void aBodyThatIsNotJsonGivesMinus99AndEmptyTexts() {
        assertEquals(-99, JsonUtils.getCode("<html>502</html>"));
        assertEquals("", JsonUtils.getMsg("<html>502</html>"));
        assertEquals("", JsonUtils.getResult("{\"code\":0}"));
        assertEquals(Integer.valueOf(-99), JsonUtils.getInt2("{\"code\":0}", "status"));
    }
}
