package com.garrezo.syl.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void readsCodeMsgAndResultOfAReply() {
        String body = "{\"code\":\"0\",\"msg\":\"ok\",\"result\":{\"token\":\"abc\"}}";
        assertEquals(0, JsonUtils.getCode(body));
        assertEquals("ok", JsonUtils.getMsg(body));
        assertEquals("{\"token\":\"abc\"}", JsonUtils.getResult(body));
        assertEquals("abc", JsonUtils.getString2(JsonUtils.getResult(body), "token"));
    }

    @Test
    public void aBodyThatIsNotJsonGivesMinus99AndEmptyTexts() {
        assertEquals(-99, JsonUtils.getCode("<html>502</html>"));
        assertEquals("", JsonUtils.getMsg("<html>502</html>"));
        assertEquals("", JsonUtils.getResult("{\"code\":0}"));
        assertEquals(Integer.valueOf(-99), JsonUtils.getInt2("{\"code\":0}", "status"));
    }
}
