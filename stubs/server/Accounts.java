// Stand-in for the app's account endpoints (SMS and picture codes, login by code, password,
// one-key token and WeChat, user info, subject check): part of the HTTP stand-in in StubServer.
// Users start from data/users.json; codes "sent" by SMS are printed and kept in the state.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

import server.StubServer.Reply;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.result;

final class Accounts {
    /** An SMS code stays valid this long. */
    private static final long CODE_VALID_MS = 5 * 60 * 1000;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    Accounts(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        JsonObject users = new JsonObject();
        try {
            for (JsonElement e : server.data("users.json").getAsJsonArray()) {
                users.add(e.getAsJsonObject().get("username").getAsString(), e);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.add("users", users);          // username -> user, with password and flags
        server.state.add("sms", new JsonObject());     // phone -> {code, operateType, sentAt, sends}
        server.state.add("captcha", new JsonObject()); // phone -> {answer, passed}
        server.state.add("tokens", new JsonObject());  // token -> username
        server.state.add("vouched", new JsonObject()); // phone -> ONE_LOGIN / WECHAT, a login with no code
    }

    private JsonObject section(String name) {
        return server.state.getAsJsonObject(name);
    }

    // ---- SMS and picture codes ----

    /**
     * api/v4.4.0/sendCode.do: up, companyType, operateType. A resend needs a passed picture code,
     * except for the account cancellation (CANCELLATION_USER), whose page has no picture-code step.
     */
    Object sendCode(Request r) {
        String phone = r.param("up");
        if (phone.isEmpty()) {
            return fail(300, "手机号不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            return fail(4001, "手机号格式错误");
        }
        JsonObject sms = section("sms").getAsJsonObject(phone);
        JsonObject captcha = section("captcha").getAsJsonObject(phone);
        boolean passed = captcha != null && captcha.get("passed").getAsBoolean();
        if (sms != null && !passed && !r.param("operateType").equals("CANCELLATION_USER")) {
            return result(4003, "需要图形验证码校验", newCaptcha(phone));
        }
        section("captcha").remove(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("operateType", r.param("operateType"));
        sent.addProperty("sentAt", System.currentTimeMillis());
        sent.addProperty("sends", sms == null ? 1 : sms.get("sends").getAsInt() + 1);
        section("sms").add(phone, sent);
        StubServer.log("SMS to " + phone + ": 验证码 " + code);
        return ok(null);
    }

    /** api/v4.4.0/getCapt.do: phone, operateType; a new picture code as a PNG data URI. */
    Object getCaptcha(Request r) throws Exception {
        String phone = r.param("phone");
        if (phone.isEmpty()) {
            return fail(300, "手机号不能为空");
        }
        return ok(newCaptcha(phone));
    }

    /** api/v4.4.0/verificationCapt.do: phone, code, operateType. */
    Object verifyCaptcha(Request r) throws Exception {
        JsonObject captcha = section("captcha").getAsJsonObject(r.param("phone"));
        if (captcha == null) {
            return fail(312, "图形验证码已失效，请刷新");
        }
        if (r.param("code").isEmpty()) {
            return fail(311, "请输入图形验证码");
        }
        if (!captcha.get("answer").getAsString().equalsIgnoreCase(r.param("code").trim())) {
            return fail(313, "图形验证码错误");
        }
        captcha.addProperty("passed", true);
        return ok("");
    }

    private String newCaptcha(String phone) {
        String answer = String.format("%04d", random.nextInt(10_000));
        JsonObject captcha = new JsonObject();
        captcha.addProperty("answer", answer);
        captcha.addProperty("passed", false);
        section("captcha").add(phone, captcha);
        StubServer.log("picture code for " + phone + ": " + answer);
        try {
            return Captcha.dataUri(answer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the SMS code last sent to phone and uses it up; null when it matches. */
    private Object checkSmsCode(String phone, String code) {
        if (code.isEmpty()) {
            return fail(311, "验证码不能为空");
        }
        JsonObject sms = section("sms").getAsJsonObject(phone);
        if (sms == null || !sms.has("code")
                || System.currentTimeMillis() - sms.get("sentAt").getAsLong() > CODE_VALID_MS) {
            return fail(312, "验证码已失效");
        }
        if (!sms.get("code").getAsString().equals(code.trim())) {
            return fail(313, "验证码错误");
        }
        sms.remove("code");
        return null;
    }

    // ---- login ----

    /** api/v5.3.0/smsRegisterOrLogin.do: bindPhoneNumber, vcode, loginType (VCODE, ONE_LOGIN, WECHAT), productType. */
    Object smsRegisterOrLogin(Request r) {
        String phone = r.param("bindPhoneNumber");
        if (phone.isEmpty()) {
            return fail(300, "手机号不能为空");
        }
        String loginType = r.param("loginType");
        JsonElement vouched = section("vouched").get(phone);
        if (r.param("vcode").isEmpty() && vouched != null && vouched.getAsString().equals(loginType)) {
            section("vouched").remove(phone);
        } else {
            Object error = checkSmsCode(phone, r.param("vcode"));
            if (error != null) {
                return error;
            }
        }
        JsonObject user = findUser(phone);
        boolean newUser = user == null;
        if (newUser) {
            user = register(phone, r.param("productType"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("newUser", newUser);
        data.addProperty("token", newToken(user));
        return withSession(ok(data));
    }

    /** api/v5.3.0/login.do: bindPhoneNumber (account), apple (MD5 of the password). */
    Object login(Request r) throws Exception {
        String account = r.param("bindPhoneNumber");
        if (account.isEmpty()) {
            return fail(300, "手机号不能为空");
        }
        JsonObject user = findUser(account);
        if (user == null) {
            return fail(307, "手机号未注册");
        }
        JsonElement password = user.get("password");
        // a changed password is kept as the MD5 the app sent (changePwd.do)
        String apple = user.has("apple") ? user.get("apple").getAsString()
                : password == null ? null : md5(password.getAsString());
        if (apple == null || !apple.equalsIgnoreCase(r.param("apple"))) {
            return fail(308, "账号或密码不正确");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken(user));
        data.addProperty("un", user.get("username").getAsString());
        data.addProperty("newUser", false);
        return withSession(ok(data));
    }

    /** api/v5.3.0/getUserByToken.do: header token, profession (the product); QuestionBank.withVip adds the VIP. */
    JsonObject userByToken(Request r) {
        JsonObject user = userOf(r);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        // an audition (trial) account, 2016 and four digits, lapses at its endTime
        if (user.get("username").getAsString().matches("2016\\d{4}") && user.get("endTime").getAsLong() < System.currentTimeMillis()) {
            return fail(306, "试听账号已过期");
        }
        JsonObject info = user.deepCopy();
        for (String hidden : new String[]{"password", "apple", "inner", "wechatId", "productType"}) {
            info.remove(hidden);
        }
        info.addProperty("token", r.header("token"));
        return ok(info);
    }

    /** mobileUser/v5.3.0/net/getYDMobile.do: token of the one-key login SDK; data/onekey.json knows its number. */
    Object oneKeyMobile(Request r) throws Exception {
        JsonObject tokens = server.data("onekey.json").getAsJsonObject().getAsJsonObject("tokens");
        JsonObject answer = new JsonObject();
        JsonElement phone = tokens.get(r.param("token"));
        if (phone == null) {
            answer.addProperty("code", 500);
            answer.addProperty("msg", "一键登录token无效");
            answer.addProperty("phone", "");
        } else {
            section("vouched").addProperty(phone.getAsString(), "ONE_LOGIN");
            answer.addProperty("code", 200);
            answer.addProperty("msg", "成功");
            answer.addProperty("phone", phone.getAsString());
        }
        return answer;
    }

    /** mobileUser/third/login: thirdId, thirdType; a BaseEntry {success, message, entity}. */
    Object thirdLogin(Request r) {
        JsonObject entity = new JsonObject();
        JsonObject user = null;
        for (Map.Entry<String, JsonElement> e : section("users").entrySet()) {
            JsonElement id = e.getValue().getAsJsonObject().get("wechatId");
            if (id != null && id.getAsString().equals(r.param("thirdId")) && !r.param("thirdId").isEmpty()) {
                user = e.getValue().getAsJsonObject();
            }
        }
        entity.addProperty("needBind", user == null);
        entity.addProperty("mobile", user == null ? "" : phoneOf(user));
        if (user != null) {
            section("vouched").addProperty(phoneOf(user), "WECHAT");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("success", true);
        entry.addProperty("message", "成功");
        entry.add("entity", entity);
        return entry;
    }

    /** api/v4.4.0/thirdBindMobile: thirdId, thirdType, mobile, vcode. */
    Object bindThird(Request r) {
        String phone = r.param("mobile");
        Object error = checkSmsCode(phone, r.param("vcode"));
        if (error != null) {
            return error;
        }
        JsonObject user = findUser(phone);
        if (user == null) {
            user = register(phone, "");
        }
        user.addProperty("wechatId", r.param("thirdId"));
        section("vouched").addProperty(phone, "WECHAT");
        return ok("");
    }

    // ---- subject (AppApi) ----

    /** checkSubject: whether the account of the token header is an inner account. */
    Object checkSubject(Request r) {
        JsonObject user = userOf(r);
        JsonObject data = new JsonObject();
        data.addProperty("isSubject", user != null && user.has("inner") && user.get("inner").getAsBoolean());
        return ok(data);
    }

    /** updateProductType: username, productType. */
    Object updateProductType(Request r) {
        JsonObject user = findUser(r.has("username") ? r.param("username") : r.param("userName"));
        if (user == null) {
            return fail(307, "用户不存在");
        }
        user.addProperty("productType", r.param("productType"));
        return ok(null);
    }

    // ---- account safety: password, bound phone, cancellation ----

    /** api/v4.4.0/changePwd.do: username (the phone typed), apple (MD5 of the new password), vcode. */
    Object changePassword(Request r) {
        JsonObject user = findUser(r.param("username"));
        if (user == null) {
            return fail(307, "手机号未注册");
        }
        Object error = checkSmsCode(r.param("username"), r.param("vcode"));
        if (error != null) {
            return error;
        }
        user.remove("password");
        user.addProperty("apple", r.param("apple"));
        return ok(null);
    }

    /** api/v4.4.0/updatePhone.do: username, bindPhoneNumber (the new phone, which got the code), vcode. */
    Object updatePhone(Request r) {
        JsonObject user = findUser(r.param("username"));
        if (user == null) {
            return fail(307, "用户不存在");
        }
        String phone = r.param("bindPhoneNumber");
        Object error = checkSmsCode(phone, r.param("vcode"));
        if (error != null) {
            return error;
        }
        JsonObject other = findUser(phone);
        if (other != null && other != user) {
            return fail(314, "该手机号已经被绑定");
        }
        user.addProperty("bindPhoneNumber", phone);
        return ok(null);
    }

    /** api/v4.9.0/cancellationUser.do: bindPhoneNumber (the username), vcode sent to it; the account and its tokens go. */
    Object cancelUser(Request r) {
        JsonObject user = findUser(r.param("bindPhoneNumber"));
        if (user == null) {
            return fail(307, "用户不存在");
        }
        Object error = checkSmsCode(r.param("bindPhoneNumber"), r.param("vcode"));
        if (error != null) {
            return error;
        }
        String username = user.get("username").getAsString();
        section("users").remove(username);
        section("tokens").entrySet().removeIf(e -> e.getValue().getAsString().equals(username));
        return ok(null);
    }

    // ---- profile ----

    /** myself/v5.6.0/updateUserInfo.do: header token; one of realname (unique), gender, imgUrl. */
    Object updateUserInfo(Request r) {
        JsonObject user = userOf(r);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        if (r.has("realname")) {
            for (Map.Entry<String, JsonElement> e : section("users").entrySet()) {
                JsonElement name = e.getValue().getAsJsonObject().get("name");
                if (e.getValue() != user && name != null && name.getAsString().equals(r.param("realname"))) {
                    return fail(331, "昵称重复");
                }
            }
            user.addProperty("name", r.param("realname"));
        }
        if (r.has("gender")) {
            user.addProperty("gender", Integer.parseInt(r.param("gender")));
        }
        if (r.has("imgUrl")) {
            user.addProperty("img", r.param("imgUrl"));
        }
        return ok(null);
    }

    // ---- helpers ----

    private JsonObject findUser(String account) {
        for (Map.Entry<String, JsonElement> e : section("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (e.getKey().equals(account) || phoneOf(u).equals(account)) {
                return u;
            }
        }
        return null;
    }

    private static String phoneOf(JsonObject user) {
        JsonElement phone = user.get("bindPhoneNumber");
        return phone == null || phone.isJsonNull() ? "" : phone.getAsString();
    }

    private JsonObject register(String phone, String productType) {
        JsonObject user = new JsonObject();
        user.addProperty("username", phone);
        user.addProperty("bindPhoneNumber", phone);
        user.addProperty("name", "");
        user.addProperty("gender", 0);
        user.addProperty("id", 20000 + section("users").size());
        user.addProperty("img", "");
        user.addProperty("vipType", "");
        user.addProperty("endTime", 0);
        user.addProperty("videoSource", 0);
        user.addProperty("productType", productType);
        section("users").add(phone, user);
        return user;
    }

    private String newToken(JsonObject user) {
        String token = new BigInteger(128, random).toString(16);
        section("tokens").addProperty(token, user.get("username").getAsString());
        return token;
    }

    private JsonObject userOf(Request r) {
        JsonElement username = section("tokens").get(r.header("token"));
        return username == null ? null : section("users").getAsJsonObject(username.getAsString());
    }

    private Reply withSession(Object body) {
        return new Reply(body).header("Set-Cookie",
                "JSESSIONID=" + new BigInteger(64, random).toString(16) + "; Path=/; HttpOnly");
    }

    static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
