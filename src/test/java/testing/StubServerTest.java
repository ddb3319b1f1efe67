package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;

/** The HTTP stand-in itself, reached as the app reaches it: OkHttp through the JVM's proxy settings. */
public class StubServerTest {
    private static final String HOST = "http://test-mobile.edu-app.example/";
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void startClean() {
        StandIn.start();
        StandIn.reset();
    }

    private JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return call(new Request.Builder().url(HOST + path).post(form.build()).build());
    }

    private JsonObject call(Request request) throws IOException {
        try (Response r = client.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static int code(JsonObject o) {
        return o.get("code").getAsInt();
    }

    @Test
    public void smsLoginRegistersAndUserInfoFollowsTheToken() throws IOException {
        assertEquals(4001, code(post("api/v4.4.0/sendCode.do", "up", "1380", "operateType", "APP_LOGIN")));
        assertEquals(200, code(post("api/v4.4.0/sendCode.do", "up", "13900000009", "operateType", "APP_LOGIN")));
        String sms = StandIn.smsCode("13900000009");
        assertNotNull(sms);
        assertEquals(313, code(post("api/v5.3.0/smsRegisterOrLogin.do", "bindPhoneNumber", "13900000009",
                "loginType", "VCODE", "vcode", sms.equals("000000") ? "111111" : "000000")));
        JsonObject login = post("api/v5.3.0/smsRegisterOrLogin.do", "bindPhoneNumber", "13900000009",
                "loginType", "VCODE", "vcode", sms, "productType", "ZHONGYIZHIYE");
        assertEquals(200, code(login));
        assertTrue(login.getAsJsonObject("data").get("newUser").getAsBoolean());
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject user = call(new Request.Builder().url(HOST + "api/v5.3.0/getUserByToken.do")
                .header("token", token).post(new FormBody.Builder().add("profession", "ZHONGYIZHIYE").build()).build());
        assertEquals("13900000009", user.getAsJsonObject("data").get("username").getAsString());
        // the code is used up
        assertEquals(312, code(post("api/v5.3.0/smsRegisterOrLogin.do", "bindPhoneNumber", "13900000009",
                "loginType", "VCODE", "vcode", sms)));
    }

    @Test
    public void aResendNeedsThePictureCode() throws IOException {
        assertEquals(200, code(post("api/v4.4.0/sendCode.do", "up", "13800000001", "operateType", "APP_LOGIN")));
        JsonObject again = post("api/v4.4.0/sendCode.do", "up", "13800000001", "operateType", "APP_LOGIN");
        assertEquals(4003, code(again));
        assertTrue(again.get("data").getAsString().startsWith("data:image/png;base64,"));
        String picture = StandIn.pictureCode("13800000001");
        assertEquals(313, code(post("api/v4.4.0/verificationCapt.do", "phone", "13800000001", "code", "x")));
        assertEquals(200, code(post("api/v4.4.0/verificationCapt.do", "phone", "13800000001", "code", picture)));
        assertEquals(200, code(post("api/v4.4.0/sendCode.do", "up", "13800000001", "operateType", "APP_LOGIN")));
    }

    @Test
    public void passwordLoginChecksTheStoredUser() throws Exception {
        assertEquals(307, code(post("api/v5.3.0/login.do", "bindPhoneNumber", "13700000000", "apple", md5("abc123"))));
        assertEquals(308, code(post("api/v5.3.0/login.do", "bindPhoneNumber", "13800000001", "apple", md5("wrong"))));
        JsonObject ok = post("api/v5.3.0/login.do", "bindPhoneNumber", "13800000001", "apple", md5("abc123"));
        assertEquals(200, code(ok));
        assertEquals("13800000001", ok.getAsJsonObject("data").get("un").getAsString());
    }

    @Test
    public void chapterRecordsComeBack() throws IOException {
        String items = "[{\"testId\":\"t1\",\"userName\":\"u\",\"productType\":\"P\",\"position\":3}]";
        JsonObject saved = call(new Request.Builder().url(HOST + "tiku/questionSchedule/save.do")
                .post(RequestBody.create(items, MediaType.get("application/json"))).build());
        assertEquals(200, code(saved));
        JsonObject got = post("tiku/questionSchedule/get.do?productType=P&userName=u");
        assertEquals(3, got.getAsJsonArray("list").get(0).getAsJsonObject().get("position").getAsInt());
    }

    @Test
    public void httpsIsRefused() {
        try {
            client.newCall(new Request.Builder().url("https://mb.edu-app.example/").build()).execute().close();
            fail("https went through");
        } catch (IOException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("403"));
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
