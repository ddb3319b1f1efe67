// Stand-in for the app's order endpoints (pay parameters, creating an order, the order's payment
// state, my orders with their parcels, book prices, service contacts): part of the HTTP stand-in in
// StubServer. Goods and earlier orders start from data/orders/*.json; orders the app creates are
// kept in the state, unpaid. Nothing here pays an order: only a test marks one paid, through
// __stub/order/paid, as the payment provider's notice would.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Orders {
    /** The app's secret (AppStaticConfigImpl.getAppSecret); its MD5 is the AES key of the pay parameters. */
    private static final String APP_SECRET = "ixbebex";
    private static final String[] CREATE_FIELDS = {"userId", "orderNo", "payName", "totalAmount", "actualAmount", "type", "priceId"};

    private final StubServer server;
    /** The merchant key of the Alipay stand-in: made afresh for each run, never stored. */
    private final String alipayKey;

    Orders(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            alipayKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void reset() {
        JsonObject orders = new JsonObject();
        try {
            for (JsonElement e : server.data("orders/orders.json").getAsJsonArray()) {
                orders.add(e.getAsJsonObject().get("orderNo").getAsString(), e);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.add("orders", orders); // orderNo -> order, with its username and status (0 unpaid, 1 paid)
    }

    private JsonObject orders() {
        return server.state.getAsJsonObject("orders");
    }

    /** The user's paid orders, as the payment provider's notices left them. */
    static List<JsonObject> paidBy(StubServer server, String user) {
        List<JsonObject> paid = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("orders").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("username").getAsString().equals(user)) {
                paid.add(o);
            }
        }
        return paid;
    }

    /** sales/getPayParams.do: platform, productType, channel; each value AES-encrypted (AesUtil). */
    Object payParams(Request r) throws Exception {
        JsonObject plain = server.data("orders/pay_params.json").getAsJsonObject();
        plain.getAsJsonObject("ali").addProperty("privateKey", alipayKey);
        JsonObject answer = new JsonObject();
        for (String channel : new String[]{"ali", "wechat"}) {
            JsonObject encrypted = new JsonObject();
            for (Map.Entry<String, JsonElement> e : plain.getAsJsonObject(channel).entrySet()) {
                encrypted.addProperty(e.getKey(), encrypt(e.getValue().getAsString()));
            }
            answer.add(channel, encrypted);
        }
        return answer;
    }

    /**
     * xtk/prepared_order.do. POST: a new order (ShopApi.createOrder), kept unpaid (an unpaid one sent
     * again replaces the earlier); the amounts must be the goods' price less the coupons, and a book
     * needs the receiver's name and phone. GET:
     * orderNo; the order's payment state, {"code":200,"data":{"orderNo":..,"status":0|1}}.
     */
    Object preparedOrder(Request r) throws Exception {
        if (r.method.equals("GET")) {
            JsonObject order = orders().getAsJsonObject(r.param("orderNo"));
            if (order == null) {
                return fail(404, "订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", r.param("orderNo"));
            data.addProperty("status", order.get("status").getAsInt());
            return ok(data);
        }
        for (String f : CREATE_FIELDS) {
            if (r.param(f).isEmpty()) {
                return code(598, "提交的参数为空或非法");
            }
        }
        // The order page sends its number again for another payment method; a paid order, or
        // another user's, keeps its number.
        JsonObject earlier = orders().getAsJsonObject(r.param("orderNo"));
        if (earlier != null && (earlier.get("status").getAsInt() == 1 || !earlier.get("username").getAsString().equals(r.param("payName")))) {
            return code(597, "订单号已存在");
        }
        JsonObject goods = server.data("orders/goods.json").getAsJsonObject().getAsJsonObject(r.param("priceId"));
        if (goods == null) {
            return code(404, "商品不存在");
        }
        double total = Double.parseDouble(r.param("totalAmount"));
        double actual = Double.parseDouble(r.param("actualAmount"));
        int coupons = r.param("coupons").isEmpty() ? 0 : Integer.parseInt(r.param("coupons"));
        if (Math.abs(total - goods.get("price").getAsDouble()) > 0.001 || Math.abs(actual - (total - coupons)) > 0.001 || actual <= 0) {
            return code(596, "订单金额不正确");
        }
        boolean express = goods.get("express").getAsBoolean();
        if (express && (r.param("name").isEmpty() || r.param("phone").isEmpty())) {
            return code(595, "请填写收货地址");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", r.param("orderNo"));
        order.addProperty("username", r.param("payName"));
        order.addProperty("userId", r.param("userId"));
        order.addProperty("priceId", r.param("priceId"));
        order.addProperty("type", Integer.parseInt(r.param("type")));
        order.addProperty("totalAmount", total);
        order.addProperty("actualAmount", actual);
        order.addProperty("paymentPlatform", r.param("paymentPlatform"));
        order.addProperty("status", 0);
        order.addProperty("time", System.currentTimeMillis());
        order.addProperty("express", express);
        order.addProperty("address", r.param("addrDetail"));
        order.addProperty("phone", r.param("phone"));
        order.addProperty("name", r.param("name"));
        order.add("expressList", new JsonArray());
        orders().add(r.param("orderNo"), order);
        return code(1, "成功");
    }

    /** myself/v5.16.0/getMyOrderList.do: header token; the user's orders, newest first. */
    Object myOrders(Request r) throws Exception {
        JsonElement username = server.state.getAsJsonObject("tokens").get(r.header("token"));
        if (username == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject catalogue = server.data("orders/goods.json").getAsJsonObject();
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : orders().entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (!o.get("username").getAsString().equals(username.getAsString())) {
                continue;
            }
            JsonObject goods = catalogue.getAsJsonObject(o.get("priceId").getAsString());
            boolean paid = o.get("status").getAsInt() == 1;
            JsonObject item = new JsonObject();
            item.addProperty("orderName", goods.get("name").getAsString());
            item.addProperty("orderPrice", o.get("actualAmount").getAsDouble());
            item.addProperty("orderNum", 1);
            item.addProperty("orderTime", o.get("time").getAsLong());
            item.addProperty("orderType", goods.get("orderType").getAsString());
            item.addProperty("isExpress", o.get("express").getAsBoolean());
            JsonArray parcels = o.getAsJsonArray("expressList");
            item.addProperty("orderStatus", !paid ? "未支付" : parcels.size() == 0 ? "否" : "是");
            item.addProperty("orderAddr", o.get("address").getAsString());
            item.addProperty("orderAddrPhone", o.get("phone").getAsString());
            item.addProperty("orderAddrUserName", o.get("name").getAsString());
            item.add("expressList", parcels.deepCopy());
            items.add(item);
        }
        items.sort((a, b) -> Long.compare(b.get("orderTime").getAsLong(), a.get("orderTime").getAsLong()));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("myOrderList", list);
        return ok(data);
    }

    /** xtk/prices/{priceId}.do: username; the goods as BookDetailBean, {"detail":{..}} (no envelope). */
    Object price(Request r) throws Exception {
        JsonObject goods = server.data("orders/goods.json").getAsJsonObject().getAsJsonObject(r.wildcard(0));
        JsonObject answer = new JsonObject();
        if (goods != null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("id", Integer.parseInt(r.wildcard(0)));
            detail.addProperty("name", goods.get("name").getAsString());
            detail.addProperty("price", goods.get("price").getAsDouble());
            detail.addProperty("adpic", goods.get("adpic").getAsString());
            answer.add("detail", detail);
        }
        return answer;
    }

    /** __stub/order/paid: orderNo. For tests only: the payment provider's notice that the order is paid. */
    Object markPaid(Request r) {
        JsonObject order = orders().getAsJsonObject(r.param("orderNo"));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        order.addProperty("status", 1);
        return ok(null);
    }

    private static String encrypt(String text) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(APP_SECRET.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The older replies carry no data envelope, only a code (bean.Code: 1 is success). */
    private static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
