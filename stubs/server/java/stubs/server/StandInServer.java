// Stand-in for the app's backend (not the real service): a small in-memory HTTP server seeded from data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the app's API with the HttpResponse envelope (status, message, responseCode, count, entry) from real
 * in-memory state. Sessions: the cookie {@code _us} set by login/register (the search path reads the
 * {@code aifocus-cookie} header instead); none or expired gives responseCode 10212. WeChat codes are
 * {@code wxcode-<account>[-<n>]}, single use, for openId {@code openid-<account>}.
 */
public final class StandInServer {
    private static final String JSON = "application/json;charset=UTF-8", SEARCH = "/searchplatform/search/queryLikePitemList";
    private static final long HOUR = 3_600_000L, SESSION_MS = 7 * 24 * HOUR;
    private static final int FAIL = 1, MOBILE_ERROR = 102, CODE_ERROR = 10105, MOBILE_TAKEN = 10123, RELOGIN = 10212;
    private static final int[] PALETTE = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};
    private static final Set<Long> SHARE_TYPES = Set.of(211L, 285L, 287L, 288L, 289L, 290L);

    private interface Route { JsonObject run(Call c) throws Exception; }

    private static final class Call { HttpExchange ex; JsonObject p; JsonElement body; JsonObject user; String token; }

    private record Settlement(long userId, long total, List<long[]> lines) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Path shareDir;
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final JsonObject data;
    private JsonObject version;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>(), parks = new LinkedHashMap<>(),
            goods = new LinkedHashMap<>(), skus = new HashMap<>();
    private final Map<String, long[]> sessions = new HashMap<>(); // token -> {userId, expiresAt}
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> usedWxCodes = new HashSet<>();
    private final Map<Long, Map<Long, long[]>> carts = new HashMap<>(); // userId -> itemId -> {parkId, num}
    private final Map<Long, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, Settlement> settlements = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonElement> traces = new ArrayList<>();
    private final Map<Integer, JsonObject> regions = new LinkedHashMap<>();
    private final Map<Integer, Integer> regionParent = new HashMap<>();
    private long nextId = 20000;
    private volatile boolean offline;

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        version = data.getAsJsonObject("version");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            u.addProperty("firstLogin", false);
            users.put(num(u, "userId"), u);
        }
        for (JsonElement e : data.getAsJsonArray("parks")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("gmtEnd", now() + (long) (p.get("endsInHours").getAsDouble() * HOUR));
            parks.put(num(p, "exhibitionParkId"), p);
        }
        for (JsonElement e : data.getAsJsonArray("goods")) for (int i = 0; i < Math.max(1, num(e.getAsJsonObject(), "copies")); i++) {
            JsonObject g = e.getAsJsonObject().deepCopy(); // "copies": n goods in a row, numbered after the first
            g.addProperty("pitemId", num(g, "pitemId") + i);
            if (i > 0) g.addProperty("spuName", str(g, "spuName") + (i + 1));
            loadGoods(g);
        }
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("deliveryAddressId", nextId++);
            addressesOf(num(a, "userId")).add(a);
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("bizOrderId", String.valueOf(nextId++));
            orders.add(o);
        }
        indexRegions(data.getAsJsonArray("regions"), 0);
        shareDir = Files.createTempDirectory("stand-in-share");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        routes();
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The version upgrade/version serves (newer than the asked version → an update). */
    public synchronized void setVersion(String versionName, int versionCode, String description, boolean force) {
        version = obj("versionName", versionName, "versionCode", versionCode, "description", description, "force", force);
    }

    /** Renames the user and sets their role (greatSaleRole). */
    public synchronized void setUser(long userId, String name, int role) {
        users.get(userId).addProperty("userName", name);
        users.get(userId).addProperty("greatSaleRole", role);
    }

    /** How many of the user's orders have this status (1 unpaid, 2 paid, 3 shipped). */
    public synchronized long orderCount(long userId, int status) {
        return orders.stream().filter(o -> num(o, "userId") == userId && num(o, "status") == status).count();
    }

    public synchronized void clearAddresses(long userId) { addressesOf(userId).clear(); }

    /** Copies of the user's addresses (deliveryAddressId, receiverName, receiverTel, codes, partAddress, isDefault). */
    public synchronized List<JsonObject> addresses(long userId) {
        return addressesOf(userId).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    public synchronized void setBalance(long userId, long cents) { users.get(userId).addProperty("balance", cents); }

    public synchronized long balance(long userId) { return num(users.get(userId), "balance"); }

    /** Empties the user's cart. */
    public synchronized void clearCart(long userId) { carts.remove(userId); }

    /** How many of SKU [itemId] the user's cart holds (0 when none). */
    public synchronized long cartNum(long userId, long itemId) {
        long[] line = carts.getOrDefault(userId, Map.of()).get(itemId);
        return line == null ? 0 : line[1];
    }

    /** Sets one SKU's stock (0: its cart lines turn invalid, "已售罄"). */
    public synchronized void setStock(long itemId, long stock) { skus.get(itemId).addProperty("stock", stock); }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) { return smsCodes.get(mobile); }

    public synchronized void expireSessions() { sessions.clear(); }

    /** A copy of the order (bizOrderId, userId, status 1 unpaid / 2 paid, totalPrice, accountPayPrice, thirdPayPrice ...). */
    public synchronized JsonObject order(String bizOrderId) {
        return orders.stream().filter(o -> str(o, "bizOrderId").equals(bizOrderId)).findFirst().map(JsonObject::deepCopy).orElse(null);
    }

    public synchronized List<JsonElement> traces() { return new ArrayList<>(traces); }

    /** While offline, every request is answered 503 (the backend is unreachable for the app). */
    public void setOffline(boolean down) { offline = down; }

    private void routes() {
        on("POST /greatsale/jcLifeAppLogin", true, this::login);
        on("GET /greatsale/jcLife/getJCUserInfo", false, c -> ok(userBean(c.user)));
        on("GET /member/sendAuthCodeBySingEnum.do", true, c -> {
            String mobile = str(c.p, "mobile");
            if (!mobile.matches("1\\d{10}")) return fail(MOBILE_ERROR, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            System.out.println("[stand-in SMS] " + mobile + ": " + code);
            return ok(null);
        });
        on("GET /member/auth/resetSessionTime", false, c -> {
            sessions.get(c.token)[1] = now() + SESSION_MS;
            return ok(null);
        });
        on("GET /member/jc/life/checkInviterInfo", true, c -> {
            JsonObject inviter = inviter(str(c.p, "inviterCuserId"));
            return inviter == null ? fail(FAIL, "邀请人不存在")
                    : ok(obj("cuserId", num(inviter, "userId"), "nickName", str(inviter, "userName"), "headPicture", avatar(inviter)));
        });
        on("POST /member/jc/life/bindInviterAndMobile", true, this::bind);
        on("POST /greatsale/jcLifeAppRegister", true, this::register);
        on("GET /index/jcLife/exhibitionPark/getJcHomeIconsByAcm", false, c -> {
            JsonArray icons = data.getAsJsonArray("icons").deepCopy();
            icons.forEach(i -> i.getAsJsonObject().addProperty("iconPic", img(str(i.getAsJsonObject(), "iconPic"))));
            return ok(icons);
        });
        on("POST /index/jcLife/exhibitionPark/parkList", false, this::parkList);
        on("POST /index/advert/selectAdvertisementList", false, c -> {
            JsonArray ids = arr(c.p, "advertisementIds"), list = new JsonArray();
            JsonObject all = data.getAsJsonObject("adverts");
            String id = ids.size() > 0 ? ids.get(0).getAsString() : "";
            if (all.has(id)) {
                JsonArray details = all.getAsJsonArray(id).deepCopy();
                details.forEach(d -> d.getAsJsonObject().addProperty("compomentUrl", img(str(d.getAsJsonObject(), "compomentUrl"))));
                list.add(obj("advertisementId", Long.parseLong(id), "advertisementDetail", details));
            }
            return ok(list);
        });
        on("POST /index/jcLife/exhibitionPark/hotGoods", false, c -> {
            List<JsonObject> hot = new ArrayList<>();
            data.getAsJsonArray("hotGoods").forEach(id -> hot.add(summary(goods.get(id.getAsLong()))));
            return ok(list(page(hot, c.p)));
        });
        on("POST /greatsale/search/getJCHintSearchKey", false, c -> ok(words("hintWords")));
        on("POST /greatsale/search/getJCHotSearchKey", false, c -> ok(words("hotWords")));
        on("POST " + SEARCH, false, c -> {
            String key = str(c.p, "searchKey").trim().toLowerCase();
            List<JsonObject> found = key.isEmpty() ? List.of() : goods.values().stream()
                    .filter(g -> problem(g) == null && str(g, "spuName").toLowerCase().contains(key))
                    .map(this::summary).collect(Collectors.toList());
            return ok(list(page(found, c.p)));
        });
        on("POST /detail/pitem/getJcLifePitemDetail", false, c -> {
            JsonObject g = goods.get(num(c.p, "pitemId"));
            return g == null ? fail(FAIL, "商品不存在") : ok(obj("wxhcPitemForPage", detail(g)));
        });
        on("POST /greatsale/wxhc/electronic/certificate/queryByPitem", false, c -> {
            JsonObject g = goods.get(num(c.p, "pitemId"));
            JsonArray files = new JsonArray(), list = new JsonArray();
            for (int i = 1; g != null && i <= num(g, "certificates"); i++) files.add(img("certificate_" + num(g, "pitemId") + "_" + i));
            if (files.size() > 0) list.add(obj("fileImagePathList", files));
            return ok(list);
        });
        on("POST /index/jcLife/exhibitionPark/getJcPitemList", false, c -> {
            JsonObject park = parks.get(num(c.p, "exhibitionParkId"));
            if (park == null) return fail(FAIL, "会场不存在");
            return ok(list(page(goodsOf(park).stream().map(this::summary).collect(Collectors.toList()), c.p)));
        });
        on("POST /index/jcLife/exhibitionPark/getJcInformation", false, c -> {
            JsonObject p = parks.get(num(c.p, "exhibitionParkId"));
            if (p == null) return fail(FAIL, "会场不存在");
            long id = num(p, "exhibitionParkId");
            return ok(obj("exhibitionParkId", id, "exhibitionParkName", str(p, "exhibitionParkName"),
                    "exhibitionParkType", num(p, "exhibitionParkType"), "gmtEnd", num(p, "gmtEnd"),
                    "exhibitionParkConfigObj", obj("brandLogo", img("park_logo_" + id), "brandName", str(p, "brandName"),
                            "homepageBanner", img("park_banner_" + id), "introdu", str(p, "introdu"),
                            "oneSentenceTitle", str(p, "oneSentenceTitle"))));
        });
        on("POST /greatsale/cart/getCartItemCount", false, c -> ok(new JsonPrimitive(
                cart(c.user).values().stream().mapToLong(l -> l[1]).sum())));
        on("POST /greatsale/cart/increaseCartItemNum", false, c -> {
            long parkId = num(c.p, "exhibitionParkId"), itemId = num(c.p, "itemId"), n = num(c.p, "num");
            long[] line = cart(c.user).get(itemId);
            String problem = n < 1 ? "数量有误" : lineProblem(parkId, itemId, (line == null ? 0 : line[1]) + n);
            if (problem != null) return fail(FAIL, problem);
            cart(c.user).put(itemId, new long[] {parkId, (line == null ? 0 : line[1]) + n});
            return ok(null);
        });
        on("POST /greatsale/cart/decreaseCartItemNum", false, c -> {
            long itemId = num(c.p, "itemId");
            long[] line = cart(c.user).get(itemId);
            if (line == null) return fail(FAIL, "购物车中没有该商品");
            line[1] -= Math.abs(num(c.p, "num"));
            if (line[1] < 1) cart(c.user).remove(itemId);
            return ok(null);
        });
        on("POST /greatsale/cart/removeCartItemBatch", false, c -> {
            arr(c.p, "itemIdList").forEach(id -> cart(c.user).remove(id.getAsLong()));
            return ok(null);
        });
        on("GET /greatsale/cart/getCartItemDetail", false, this::cartDetail);
        on("POST /trade/wxhc/pay/checkOrderBeforeSubmit", false, c -> {
            String problem = checkLines(arr(c.p, "exhibitionCheckList"), new ArrayList<>());
            return problem == null ? ok(null) : fail(FAIL, problem);
        });
        on("POST /buy/pay/settlement", false, this::settlement);
        on("POST /buy/pay/payOrder", false, this::payOrder);
        on("POST /procurement/wxhc/delivery/hyk/queryList", false, c -> ok(list(page(
                addressesOf(uid(c.user)).stream().map(this::addressBean).collect(Collectors.toList()), c.p))));
        on("POST /procurement/wxhc/delivery/hyk/save", false, c -> saveAddress(c, new JsonObject()));
        on("POST /procurement/wxhc/delivery/hyk/edit", false, c -> {
            JsonObject a = address(c.user, num(c.p, "deliveryAddressId"));
            return a == null ? fail(FAIL, "地址不存在") : saveAddress(c, a);
        });
        on("POST /procurement/wxhc/delivery/hyk/remove", false, c -> {
            JsonObject a = address(c.user, num(c.p, "deliveryAddressId"));
            if (a == null) return fail(FAIL, "地址不存在");
            addressesOf(uid(c.user)).remove(a);
            return ok(null);
        });
        on("GET /procurement/wxhc/delivery/hyk/setDefault", false, c -> {
            JsonObject a = address(c.user, num(c.p, "deliveryAddressId"));
            if (a == null) return fail(FAIL, "地址不存在");
            addressesOf(uid(c.user)).forEach(x -> x.addProperty("isDefault", x == a ? 1 : 0));
            return ok(null);
        });
        on("GET /procurement/wxhc/delivery/hyk/recognizeAddress", false, c -> recognise(str(c.p, "deliveryAddress")));
        on("GET /greatsale/jcLife/jcLifeInfo", false, c -> {
            JsonObject u = c.user, inviter = users.get(num(u, "inviterCuserId"));
            return ok(obj("cuserId", uid(u), "distributorName", str(u, "userName"), "headPicture", avatar(u),
                    "greatSaleRole", num(u, "greatSaleRole"), "influenceNum", dbl(u, "influenceNum"),
                    "needInfluenceNum", num(u, "needInfluenceNum"), "influenceInfo", "", "inviterCuserId", num(u, "inviterCuserId"),
                    "inviterDistributorName", inviter == null ? "" : str(inviter, "userName"),
                    "inviterHeadPicture", inviter == null ? "" : avatar(inviter), "memberCircleNum", num(u, "memberCircleNum"),
                    "needMemberCircleNum", num(u, "needMemberCircleNum"), "inviteTime", num(u, "inviteTime")));
        });
        on("POST /trade/wxhc/order/queryBuyerOrderNum", false, c -> {
            JsonArray counts = new JsonArray();
            String[] desc = {"待付款", "待发货", "待收货"};
            for (int s = 1; s <= 3; s++) {
                int status = s;
                counts.add(obj("status", s, "desc", desc[s - 1], "count", orders.stream()
                        .filter(o -> num(o, "userId") == uid(c.user) && num(o, "status") == status).count()));
            }
            return ok(counts);
        });
        on("GET /greatsale/shopkeeper/bill/getJcLifeIndexTopIncome", false, c -> ok(obj("mouthIncome", dbl(c.user, "mouthIncome"),
                "totalIncome", dbl(c.user, "totalIncome"), "todayIncome", dbl(c.user, "todayIncome"),
                "allBalance", num(c.user, "balance") / 100.0)));
        on("POST /greatsale/share/shareToMoments", false, c -> {
            long type = num(c.p, "type");
            if (!SHARE_TYPES.contains(type)) return fail(FAIL, "不支持的分享类型");
            String name = "share_" + type + "_" + nextId++ + ".png";
            Files.write(shareDir.resolve(name), png(300, 480, PALETTE[(int) (type % PALETTE.length)]));
            return ok(new JsonPrimitive(baseUrl + "/share/" + name));
        });
        on("POST /trace/report", true, c -> {
            traces.add(c.body);
            return ok(null);
        });
        on("GET /upgrade/version", true, c -> {
            String name = str(version, "versionName");
            return compareVersions(name, str(c.p, "version")) <= 0 ? ok(null) : ok(obj("versionName", name,
                    "versionCode", num(version, "versionCode"), "url", baseUrl + "/download/salmon-" + name + ".apk",
                    "description", str(version, "description"), "force", version.get("force").getAsBoolean()));
        });
        on("GET /region/list", true, c -> ok(data.getAsJsonArray("regions")));
    }

    private void on(String key, boolean isOpen, Route route) {
        routes.put(key, route);
        if (isOpen) open.add(key.substring(key.indexOf(' ') + 1));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (offline) {
                send(ex, 503, "text/plain", bytes("offline"));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(120, 120, PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)]));
            } else if (path.startsWith("/share/") && Files.isRegularFile(shareDir.resolve(name))) {
                send(ex, 200, "image/png", Files.readAllBytes(shareDir.resolve(name)));
            } else if (path.startsWith("/download/")) {
                // The body is plain text, not a ZIP-based APK, so a package installer cannot open
                // it. Only the download path and the content type match a real package.
                send(ex, 200, "application/vnd.android.package-archive", bytes("stand-in package " + name));
            } else {
                Route route = routes.get(ex.getRequestMethod() + " " + path);
                if (route == null) {
                    System.out.println("[stand-in server] no route: " + ex.getRequestMethod() + " " + path);
                    send(ex, 404, JSON, bytes(fail(FAIL, "not found").toString()));
                    return;
                }
                Call c = new Call();
                c.ex = ex;
                readParams(c);
                JsonObject reply;
                synchronized (this) {
                    sessionUser(c, path);
                    reply = c.user == null && !open.contains(path) ? fail(RELOGIN, "登录已过期，请重新登录") : route.run(c);
                }
                send(ex, 200, JSON, bytes(reply.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Query parameters (the last non-empty value of a repeated key) and the JSON body's fields. */
    private static void readParams(Call c) throws IOException {
        c.p = new JsonObject();
        String query = c.ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            if (!v.isEmpty() || !c.p.has(k)) c.p.addProperty(k, v);
        }
        String body = new String(c.ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{") || body.startsWith("[")) c.body = JsonParser.parseString(body);
        if (c.body != null && c.body.isJsonObject()) c.body.getAsJsonObject().entrySet().forEach(e -> c.p.add(e.getKey(), e.getValue()));
    }

    private void sessionUser(Call c, String path) {
        List<String> tokens = new ArrayList<>();
        if (path.equals(SEARCH)) tokens.addAll(c.ex.getRequestHeaders().getOrDefault("aifocus-cookie", List.of()));
        else for (String header : c.ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String cookie : header.split(";")) if (cookie.trim().startsWith("_us=")) tokens.add(cookie.trim().substring(4));
        for (String t : tokens) {
            long[] s = sessions.get(t);
            if (s != null && s[1] > now()) {
                c.user = users.get(s[0]);
                c.token = t;
                return;
            }
        }
    }

    private void newSession(Call c, JsonObject u) {
        String token = hex(32);
        sessions.put(token, new long[] {uid(u), now() + SESSION_MS});
        c.ex.getResponseHeaders().add("Set-Cookie", "_us=" + token + "; Path=/");
    }

    // ---- login

    private JsonObject login(Call c) {
        String code = str(c.p, "code");
        if (!code.startsWith("wxcode-") || !usedWxCodes.add(code)) return fail(FAIL, "微信授权失败，请重试");
        String openId = "openid-" + code.substring(7).replaceFirst("-\\d+$", "");
        JsonObject u = byOpenId(openId);
        if (u == null) {
            long id = nextId++;
            String nick = "微信用户" + id;
            u = obj("userId", id, "openId", openId, "userName", nick, "realName", nick, "mobile", 0, "greatSaleRole", 0,
                    "inviterCuserId", 0, "balance", 0, "firstLogin", true);
            users.put(id, u);
        }
        newSession(c, u);
        return ok(userBean(u));
    }

    private JsonObject bind(Call c) {
        JsonObject u = byOpenId(str(c.p, "openId"));
        if (u == null) return fail(FAIL, "用户不存在");
        if (c.p.has("mobile")) {
            JsonObject error = takeMobile(u, c.p);
            if (error != null) return error;
        }
        if (c.p.has("inviterCuserId")) {
            JsonObject inviter = inviter(str(c.p, "inviterCuserId"));
            if (inviter == null || inviter == u) return fail(FAIL, "邀请人不存在");
            u.addProperty("inviterCuserId", uid(inviter));
            u.addProperty("inviteTime", now());
        }
        return ok(null);
    }

    private JsonObject register(Call c) {
        JsonObject u = byOpenId(str(c.p, "openId"));
        if (u == null) return fail(FAIL, "用户不存在");
        JsonObject error = takeMobile(u, c.p);
        if (error != null) return error;
        JsonObject inviter = inviter(str(c.p, "inviterCuserId"));
        if (inviter != null && inviter != u) {
            u.addProperty("inviterCuserId", uid(inviter));
            u.addProperty("inviteTime", now());
        }
        if (!str(c.p, "nickName").isEmpty()) {
            u.addProperty("userName", str(c.p, "nickName"));
            u.addProperty("realName", str(c.p, "nickName"));
        }
        if (!str(c.p, "gender").isEmpty()) u.addProperty("gender", str(c.p, "gender"));
        u.addProperty("firstLogin", false);
        newSession(c, u);
        return ok(userBean(u));
    }

    private JsonObject takeMobile(JsonObject u, JsonObject p) {
        String mobile = str(p, "mobile");
        if (!mobile.matches("1\\d{10}")) return fail(MOBILE_ERROR, "手机号格式不正确");
        if (!str(p, "mobileCode").equals(smsCodes.get(mobile))) return fail(CODE_ERROR, "验证码错误");
        if (users.values().stream().anyMatch(x -> x != u && String.valueOf(num(x, "mobile")).equals(mobile)))
            return fail(MOBILE_TAKEN, "该手机号已绑定其他账号");
        smsCodes.remove(mobile);
        u.addProperty("mobile", Long.parseLong(mobile));
        return null;
    }

    private JsonObject byOpenId(String openId) {
        return users.values().stream().filter(u -> str(u, "openId").equals(openId)).findFirst().orElse(null);
    }

    private JsonObject inviter(String id) {
        JsonObject u = id.matches("\\d{1,18}") ? users.get(Long.parseLong(id)) : null;
        return u != null && num(u, "greatSaleRole") > 0 ? u : null;
    }

    private JsonObject userBean(JsonObject u) {
        return obj("userId", uid(u), "openId", str(u, "openId"), "unionId", "union-" + str(u, "openId"),
                "payOrderOpenId", "pay-" + str(u, "openId"), "headPicture", avatar(u), "userName", str(u, "userName"),
                "realName", str(u, "realName"), "gender", u.has("gender") ? str(u, "gender") : "0", "mobile", num(u, "mobile"),
                "greatSaleRole", num(u, "greatSaleRole"), "inviterCuserId", num(u, "inviterCuserId"),
                "firstLogin", u.get("firstLogin").getAsBoolean());
    }

    private String avatar(JsonObject u) { return img("avatar_" + uid(u)); }

    // ---- catalogue

    private void loadGoods(JsonObject g) {
        long pitemId = num(g, "pitemId");
        List<String> values1 = strings(arr(g, "attr1")), values2 = strings(arr(g, "attr2"));
        if (values1.isEmpty()) values1.add("");
        if (values2.isEmpty()) values2.add("");
        JsonObject stocks = g.has("stocks") ? g.getAsJsonObject("stocks") : new JsonObject();
        JsonObject prices = g.has("prices") ? g.getAsJsonObject("prices") : new JsonObject();
        int n = 0;
        for (int i = 0; i < values1.size(); i++) for (String v2 : values2) {
            String key = values1.get(i) + v2;
            JsonObject sku = obj("itemId", pitemId * 100 + ++n, "pitemId", pitemId, "parkId", num(g, "parkId"),
                    "attribute1", values1.get(i), "attribute2", v2, "picture", "goods_" + pitemId + "_c" + i,
                    "shPrice", prices.has(key) ? num(prices, key) : num(g, "price"), "originPrice", num(g, "originPrice"),
                    "fee", num(g, "fee"), "stock", stocks.has(key) ? num(stocks, key) : num(g, "stock"));
            skus.put(num(sku, "itemId"), sku);
        }
        goods.put(pitemId, g);
    }

    private List<JsonObject> skusOf(JsonObject g) {
        return skus.values().stream().filter(s -> num(s, "pitemId") == num(g, "pitemId"))
                .sorted((a, b) -> Long.compare(num(a, "itemId"), num(b, "itemId"))).collect(Collectors.toList());
    }

    private List<JsonObject> goodsOf(JsonObject park) {
        return goods.values().stream().filter(g -> num(g, "parkId") == num(park, "exhibitionParkId")).collect(Collectors.toList());
    }

    private long range(JsonObject g, String field, boolean max) {
        List<Long> values = skusOf(g).stream().map(s -> num(s, field)).collect(Collectors.toList());
        return max ? values.stream().max(Long::compare).orElse(0L) : values.stream().min(Long::compare).orElse(0L);
    }

    private JsonArray pictures(JsonObject g) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 3; i++) a.add(img("goods_" + num(g, "pitemId") + "_" + i));
        return a;
    }

    private static boolean onShelf(JsonObject g) {
        return !(g.has("pitemStatus") && num(g, "pitemStatus") == 0 || g.has("spuStatus") && num(g, "spuStatus") == 0);
    }

    /** Why this goods can't be sold now (park ended, off shelf), or null. */
    private String problem(JsonObject g) {
        if (num(parks.get(num(g, "parkId")), "gmtEnd") <= now()) return "活动已结束";
        return onShelf(g) ? null : "商品已下架";
    }

    private JsonObject summary(JsonObject g) {
        JsonArray pictures = pictures(g);
        return obj("pitemId", num(g, "pitemId"), "exhibitionParkId", num(g, "parkId"), "name", str(g, "spuName"),
                "headPictureUrl", pictures.get(0), "headPicturesMax", pictures, "minShPrice", range(g, "shPrice", false),
                "maxShPrice", range(g, "shPrice", true), "minOriginPrice", range(g, "originPrice", false),
                "minFeeFrom1Fans", range(g, "fee", false), "maxFeeFrom1Fans", range(g, "fee", true),
                "inventory", skusOf(g).stream().mapToLong(s -> num(s, "stock")).sum());
    }

    private JsonObject parkList(Call c) {
        List<Long> categories = new ArrayList<>();
        arr(c.p, "marketCategoryIds").forEach(e -> categories.add(e.getAsLong()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : parks.values()) {
            if (num(p, "exhibitionParkType") != num(c.p, "exhibitionParkType") || num(p, "gmtEnd") <= now()) continue;
            if (!categories.isEmpty() && !categories.contains(num(p, "marketCategoryId"))) continue;
            long id = num(p, "exhibitionParkId");
            list.add(obj("exhibitionParkId", id, "exhibitionParkName", str(p, "exhibitionParkName"),
                    "exhibitionType", num(p, "exhibitionType"), "categoryId", num(p, "categoryId"),
                    "marketCategoryId", num(p, "marketCategoryId"), "gmtEnd", num(p, "gmtEnd"),
                    "homepageBanner", img("park_banner_" + id),
                    "pitemsVOList", list(goodsOf(p).stream().limit(15).map(this::summary).collect(Collectors.toList()))));
        }
        return ok(list(page(list, c.p)));
    }

    private JsonObject detail(JsonObject g) {
        JsonObject park = parks.get(num(g, "parkId")), itemMap = new JsonObject(), inventory = new JsonObject();
        for (JsonObject s : skusOf(g)) {
            itemMap.add(str(s, "attribute1") + str(s, "attribute2"), obj("headPictures", list(List.of(new JsonPrimitive(img(str(s, "picture"))))),
                    "shPrice", num(s, "shPrice"), "itemId", num(s, "itemId"), "inventory", num(s, "stock"),
                    "attribute1", str(s, "attribute1"), "attribute2", str(s, "attribute2")));
            inventory.addProperty(String.valueOf(num(s, "itemId")), num(s, "stock"));
        }
        JsonArray attributes = new JsonArray();
        arr(g, "spuAttrList").forEach(a -> attributes.add(obj("attrName", a.getAsJsonArray().get(0), "attrValue", a.getAsJsonArray().get(1))));
        boolean twoLevels = arr(g, "attr2").size() > 0;
        JsonObject item = summary(g);
        item.remove("name");
        item.remove("headPictureUrl");
        item.remove("headPicturesMax");
        item.remove("inventory");
        item.add("headPictures", pictures(g));
        item.addProperty("spuName", str(g, "spuName"));
        item.addProperty("maxOriginPrice", range(g, "originPrice", true));
        item.addProperty("attribute1", str(g, "attr1Name"));
        item.add("attribute2", twoLevels ? new JsonPrimitive(str(g, "attr2Name")) : JsonNull.INSTANCE);
        item.add("spuAttrList", attributes);
        item.addProperty("quota", num(g, "quota"));
        item.addProperty("spuStatus", g.has("spuStatus") ? num(g, "spuStatus") : 1);
        item.addProperty("pitemStatus", g.has("pitemStatus") ? num(g, "pitemStatus") : 1);
        return obj("attribute1", arr(g, "attr1"), "attribute2", arr(g, "attr2"), "wxhcItemDetailMap", itemMap,
                "inventoryMap", inventory, "wxhcPitem", item, "wxhcElectronicCertificate",
                g.has("certificate") ? img("authorisation_" + num(g, "pitemId")) : null,
                "exhibitionParkInfoForDetailPage", obj("gmtEnd", num(park, "gmtEnd"), "exhibitionParkType",
                        num(park, "exhibitionParkType"), "exhibitionParkConfigObj", obj("status", 1, "gmtTimingChange2Online", 0)));
    }

    private JsonArray words(String key) {
        JsonArray a = new JsonArray();
        data.getAsJsonArray(key).forEach(w -> a.add(obj("compomentUrl", w)));
        return a;
    }

    // ---- cart and orders

    private Map<Long, long[]> cart(JsonObject user) { return carts.computeIfAbsent(uid(user), k -> new LinkedHashMap<>()); }

    private String lineProblem(long parkId, long itemId, long n) {
        JsonObject sku = skus.get(itemId);
        if (sku == null || num(sku, "parkId") != parkId) return "商品不存在";
        JsonObject g = goods.get(num(sku, "pitemId"));
        String problem = problem(g);
        if (problem != null) return problem;
        if (n < 1) return "数量有误";
        if (n > num(sku, "stock")) return "库存不足";
        long quota = num(g, "quota");
        return quota > 0 && n > quota ? "每人限购" + quota + "件" : null;
    }

    /** Reads exhibitionCheckList into {parkId, itemId, num} lines and returns the first problem, or null. */
    private String checkLines(JsonArray checkList, List<long[]> lines) {
        for (JsonElement pe : checkList) for (JsonElement ie : arr(pe.getAsJsonObject(), "itemInfoList"))
            lines.add(new long[] {num(pe.getAsJsonObject(), "exhibitionId"), num(ie.getAsJsonObject(), "itemId"), num(ie.getAsJsonObject(), "itemNum")});
        if (lines.isEmpty()) return "请选择要购买的商品";
        for (long[] l : lines) {
            String problem = lineProblem(l[0], l[1], l[2]);
            if (problem != null) return problem;
        }
        return null;
    }

    private JsonObject cartDetail(Call c) {
        Map<Long, JsonObject> byPark = new LinkedHashMap<>();
        cart(c.user).forEach((itemId, l) -> {
            JsonObject sku = skus.get(itemId), g = goods.get(num(sku, "pitemId")), park = parks.get(l[0]);
            JsonObject group = byPark.computeIfAbsent(l[0], id -> obj("exhibitionConfigDTO", obj("exhibitionParkId", id,
                    "exhibitionParkName", str(park, "exhibitionParkName"), "gmtEnd", num(park, "gmtEnd")),
                    "validCartItemList", new JsonArray(), "invalidCartItemList", new JsonArray()));
            String error = problem(g) != null ? problem(g) : num(sku, "stock") == 0 ? "已售罄" : null;
            group.getAsJsonArray(error == null ? "validCartItemList" : "invalidCartItemList").add(obj("shPrice", num(sku, "shPrice"),
                    "itemNum", l[1], "originalPrice", num(sku, "originPrice"), "quota", num(g, "quota"),
                    "inventory", num(sku, "stock"), "headPicture", img(str(sku, "picture")), "spuName", str(g, "spuName"),
                    "attribute1", str(sku, "attribute1"), "attribute2", str(sku, "attribute2"), "exhibitionParkId", l[0],
                    "itemId", itemId, "pitemId", num(g, "pitemId"), "errorInfo", error));
        });
        return ok(obj("exhibitionParkCartVOList", list(byPark.values())));
    }

    private JsonObject settlement(Call c) {
        List<long[]> lines = new ArrayList<>();
        String problem = checkLines(arr(c.p, "exhibitionCheckList"), lines);
        if (problem != null) return fail(FAIL, problem);
        Map<Long, JsonObject> byPark = new LinkedHashMap<>();
        long total = 0;
        for (long[] l : lines) {
            JsonObject sku = skus.get(l[1]), g = goods.get(num(sku, "pitemId")), park = parks.get(l[0]);
            JsonObject group = byPark.computeIfAbsent(l[0], id -> obj("exhibitionParkId", id, "exhibitionParkName",
                    str(park, "exhibitionParkName"), "exhibitionParkType", num(park, "exhibitionParkType"),
                    "exhibitionTotalPrice", 0, "bonus", 0, "settlementItemDTOs", new JsonArray()));
            long price = num(sku, "shPrice") * l[2];
            group.addProperty("exhibitionTotalPrice", num(group, "exhibitionTotalPrice") + price);
            group.addProperty("bonus", num(group, "bonus") + num(sku, "fee") * l[2]);
            group.getAsJsonArray("settlementItemDTOs").add(obj("itemId", l[1], "num", l[2], "itemPrice", num(sku, "shPrice"),
                    "attribute1", str(sku, "attribute1"), "attribute2", str(sku, "attribute2"), "spuName", str(g, "spuName"),
                    "headPicture", img(str(sku, "picture")), "available", true, "brandName", str(park, "brandName")));
            total += price;
        }
        String token = "pt" + nextId++;
        settlements.put(token, new Settlement(uid(c.user), total, lines));
        JsonObject r = obj("pageToken", token, "totalPrice", total, "totalPostage", 0, "realTimeSettledBalance",
                num(c.user, "balance"), "exhibitionSettlementItemDTOs", list(byPark.values()));
        List<JsonObject> mine = addressesOf(uid(c.user));
        JsonObject a = mine.stream().filter(x -> num(x, "isDefault") == 1).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
        if (a != null) {
            JsonObject bean = addressBean(a);
            for (String[] k : new String[][] {{"address", "deliveryAddress"}, {"mobile", "receiverTel"}, {"receiverName", "receiverName"},
                    {"partAddress", "parkAddress"}, {"provinceCode", "provinceCode"}, {"cityCode", "cityCode"}, {"areaCode", "countiesCode"},
                    {"provinceName", "province"}, {"cityName", "city"}, {"areaName", "counties"}, {"deliveryAddressId", "deliveryAddressId"}})
                r.add(k[0], bean.get(k[1]));
        }
        return ok(r);
    }

    private JsonObject payOrder(Call c) throws Exception {
        Settlement st = settlements.get(str(c.p, "token"));
        if (st == null || st.userId() != uid(c.user)) return fail(FAIL, "订单已失效，请重新下单");
        if (str(c.p, "receiverName").isEmpty() || str(c.p, "mobile").isEmpty()) return fail(FAIL, "请选择收货地址");
        long account = num(c.p, "accountPayPrice"), third = num(c.p, "thirdPayPrice");
        if (account < 0 || third < 0 || account + third != st.total()) return fail(FAIL, "支付金额有误");
        if (account > num(c.user, "balance")) return fail(FAIL, "余额不足");
        for (long[] l : st.lines()) {
            String problem = lineProblem(l[0], l[1], l[2]);
            if (problem != null) return fail(FAIL, problem);
        }
        settlements.remove(str(c.p, "token"));
        String id = String.valueOf(nextId++);
        JsonObject order = obj("bizOrderId", id, "userId", uid(c.user), "status", 1, "totalPrice", st.total(),
                "accountPayPrice", account, "thirdPayPrice", third, "wxPayType", num(c.p, "wxPayType"),
                "receiverName", str(c.p, "receiverName"), "mobile", str(c.p, "mobile"), "address", str(c.p, "address"));
        orders.add(order);
        st.lines().forEach(l -> cart(c.user).remove(l[1]));
        if (third == 0) {
            c.user.addProperty("balance", num(c.user, "balance") - account);
            st.lines().forEach(l -> skus.get(l[1]).addProperty("stock", num(skus.get(l[1]), "stock") - l[2]));
            order.addProperty("status", 2);
            return ok(obj("bizOrderId", id, "useThirdPay", false));
        }
        if (num(c.p, "wxPayType") == 7) {
            String info = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + id
                    + "&total_amount=" + String.format(Locale.ROOT, "%.2f", third / 100.0) + "&sign_type=RSA2";
            // The order string declares sign_type=RSA2, which in Alipay's app-pay protocol means a
            // Base64 RSA-SHA256 signature made with the merchant's private key. Here sign is only
            // the MD5 hex of the unsigned string, so it has the expected place in the string but
            // not the expected form.
            return ok(obj("bizOrderId", id, "useThirdPay", true, "alipayAppParam", info + "&sign=" + md5(info)));
        }
        JsonObject prepay = obj("appid", str(c.p, "appId"), "partnerid", "1900000109", "prepayid", "wx" + id + hex(12),
                "noncestr", hex(16), "timestamp", String.valueOf(now() / 1000), "packages", "Sign=WXPay");
        // WeChat Pay's APP signature is an MD5 (or HMAC-SHA256) over the key=value pairs sorted by
        // name, with the merchant key appended. Here the upper-case MD5 is taken of this object's
        // JSON text, with no key.
        prepay.addProperty("sign", md5(prepay.toString()).toUpperCase());
        return ok(obj("bizOrderId", id, "useThirdPay", true, "wxhcPrepayAPPDTO", prepay));
    }

    // ---- addresses and regions

    private List<JsonObject> addressesOf(long userId) { return addresses.computeIfAbsent(userId, k -> new ArrayList<>()); }

    private JsonObject address(JsonObject user, long id) {
        return addressesOf(uid(user)).stream().filter(a -> num(a, "deliveryAddressId") == id).findFirst().orElse(null);
    }

    private JsonObject addressBean(JsonObject a) {
        int province = (int) num(a, "provinceCode"), city = (int) num(a, "cityCode"), county = (int) num(a, "countiesCode");
        return obj("deliveryAddressId", num(a, "deliveryAddressId"), "receiverName", str(a, "receiverName"),
                "receiverTel", str(a, "receiverTel"), "provinceCode", province, "province", regionName(province),
                "cityCode", city, "city", regionName(city), "countiesCode", county, "counties", regionName(county),
                "parkAddress", str(a, "partAddress"), "isDefault", num(a, "isDefault"), "deliveryAddress",
                String.join(" ", regionName(province), regionName(city), regionName(county), str(a, "partAddress")));
    }

    private JsonObject saveAddress(Call c, JsonObject a) {
        int province = (int) num(c.p, "provinceCode"), city = (int) num(c.p, "cityCode"), county = (int) num(c.p, "areaCode");
        if (str(c.p, "receiverName").trim().isEmpty()) return fail(FAIL, "请输入收货人姓名");
        if (!str(c.p, "receiverTel").matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        if (!regions.containsKey(county) || !Objects.equals(regionParent.get(county), city)
                || !Objects.equals(regionParent.get(city), province)) return fail(FAIL, "请选择所在地区");
        if (str(c.p, "partAddress").trim().isEmpty()) return fail(FAIL, "请输入详细地址");
        List<JsonObject> mine = addressesOf(uid(c.user));
        if (!a.has("deliveryAddressId")) {
            a.addProperty("deliveryAddressId", nextId++);
            mine.add(a);
        }
        for (String k : new String[] {"receiverName", "receiverTel", "partAddress"}) a.addProperty(k, str(c.p, k).trim());
        a.addProperty("provinceCode", province);
        a.addProperty("cityCode", city);
        a.addProperty("countiesCode", county);
        boolean isDefault = num(c.p, "isDefault") == 1 || mine.size() == 1;
        if (isDefault) mine.forEach(x -> x.addProperty("isDefault", 0));
        a.addProperty("isDefault", isDefault ? 1 : 0);
        return ok(null);
    }

    private void indexRegions(JsonArray list, int parent) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            int code = (int) num(r, "code");
            regions.put(code, r);
            regionParent.put(code, parent);
            indexRegions(arr(r, "children"), code);
        }
    }

    private String regionName(int code) { return regions.containsKey(code) ? str(regions.get(code), "name") : ""; }

    /** Name, mobile, region (deepest region name found, its parents filled in) and detail address from pasted text. */
    private JsonObject recognise(String text) {
        Matcher m = Pattern.compile("1\\d{10}").matcher(text);
        String tel = m.find() ? m.group() : "";
        String rest = (tel.isEmpty() ? text : text.replace(tel, " "))
                .replaceAll("(收货人|收件人|姓名|联系电话|电话|手机号码|手机号|手机|所在地区|详细地址|地址)[:：]?", " ");
        int found = 0, depth = 0, at = -1;
        for (Map.Entry<Integer, JsonObject> e : regions.entrySet()) {
            int d = 1;
            for (int p = regionParent.get(e.getKey()); p != 0; p = regionParent.get(p)) d++;
            for (String form : forms(str(e.getValue(), "name"), d)) {
                int i = rest.indexOf(form);
                if (i >= 0 && (d > depth || d == depth && i < at)) {
                    found = e.getKey();
                    depth = d;
                    at = i;
                }
            }
        }
        if (tel.isEmpty() && found == 0) return fail(FAIL, "未能识别地址信息");
        int[] codes = new int[3];
        for (int code = found, d = depth; d > 0; code = regionParent.get(code), d--) codes[d - 1] = code;
        if (depth == 1 && arr(regions.get(codes[0]), "children").size() == 1)
            codes[1] = (int) num(arr(regions.get(codes[0]), "children").get(0).getAsJsonObject(), "code");
        int start = rest.length(), end = 0;
        for (int d = 0; d < 3; d++) if (codes[d] != 0) for (String form : forms(regionName(codes[d]), d + 1)) {
            int i = rest.indexOf(form, d == 0 ? 0 : Math.min(end, rest.length()));
            if (i >= 0) {
                start = Math.min(start, i);
                end = Math.max(end, i + form.length());
                break;
            }
        }
        String[] after = found == 0 ? new String[0] : rest.substring(end).trim().split("[\\s,，;；]+", 2);
        String part = after.length > 0 ? after[0] : "";
        String others = (found == 0 ? rest : rest.substring(0, start) + " " + (after.length > 1 ? after[1] : "")).trim();
        String name = others.isEmpty() ? "" : others.split("[\\s,，;；:：]+")[0];
        return ok(obj("deliveryAddressId", 0, "receiverName", name, "receiverTel", tel, "provinceCode", codes[0],
                "province", regionName(codes[0]), "cityCode", codes[1], "city", regionName(codes[1]), "countiesCode", codes[2],
                "counties", regionName(codes[2]), "parkAddress", part, "deliveryAddress", text, "isDefault", 0));
    }

    /** A region's name, and for provinces and cities also the name without its suffix (浙江省 → 浙江). */
    private static List<String> forms(String name, int depth) {
        String stem = name.replaceFirst("(省|市|自治区|特别行政区)$", "");
        return depth < 3 && stem.length() >= 2 && !stem.equals(name) ? List.of(name, stem) : List.of(name);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---- JSON and HTTP helpers

    private static JsonObject ok(JsonElement entry) {
        JsonObject r = obj("status", true, "message", "", "responseCode", 0, "count", entry != null && entry.isJsonArray() ? entry.getAsJsonArray().size() : 0);
        if (entry != null) r.add("entry", entry);
        return r;
    }

    private static JsonObject fail(int code, String message) {
        return obj("status", false, "message", message, "responseCode", code, "count", 0);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray list(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static <T> List<T> page(List<T> all, JsonObject p) {
        int size = num(p, "pageSize") > 0 ? (int) num(p, "pageSize") : 20, no = (int) Math.max(1, num(p, "pageNo"));
        int from = (int) Math.min(all.size(), (long) (no - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    private static double dbl(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsDouble() : 0; }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private static long uid(JsonObject user) { return num(user, "userId"); }

    private static long now() { return System.currentTimeMillis(); }

    private String img(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : baseUrl + "/img/" + name + ".png";
    }

    private String hex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(Character.forDigit(random.nextInt(16), 16));
        return b.toString();
    }

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(bytes(s))) b.append(String.format("%02x", x));
        return b.toString();
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String readData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            return in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/server/java/stubs/server/data.json"));
        }
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] row = new byte[1 + 3 * w];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(t);
        out.write(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
