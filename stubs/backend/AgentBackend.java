// Stand-in for the agent backend that the app's ApiService talks to (https://backend.example/agent_app_api/):
// a small in-memory HTTP server on 127.0.0.1 (free port), seeded once from /backend/seed.json, answering the
// endpoints the app's jobs call with the envelope {code, msg, key, data}; data is a JSON string, code 10000 = success.
// Start: AgentBackend.start(); point the app at url() through the system property "agent.backend.url".
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;

public final class AgentBackend {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final HttpServer http;
    final String url;
    public final JsonObject db;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, Function<Req, Object>> api = new HashMap<>();
    final Random rnd = new Random();
    int seq = 100;

    /** Starts a server on 127.0.0.1 with a free port. */
    public static AgentBackend start() {
        try {
            return new AgentBackend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, e.g. http://127.0.0.1:PORT/agent_app_api/ */
    public String url() { return url; }

    public void stop() { http.stop(0); }

    public static void main(String[] a) {
        System.out.println("agent backend at " + start().url());
    }

    AgentBackend() throws IOException {
        db = new JsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/agent_app_api/";
        reset();
        routes();
        http.createContext("/agent_app_api/", this::handle);
        http.start();
    }

    /** Puts the seeded state back, as at start: sessions, codes and uploads are dropped. */
    public synchronized void reset() {
        JsonObject seed;
        try (Reader rd = new InputStreamReader(AgentBackend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(rd).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        db.entrySet().clear(); files.clear(); sessions.clear(); sms.clear(); verified.clear();
        seed.remove("pictures").getAsJsonObject().entrySet().forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        put(db, seed);
        fix(db);
    }

    /** Seed values "@N rest" become today+N days ("yyyy-MM-dd rest"); "~/x" becomes url()+"x". */
    JsonElement fix(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(fix(x.getValue())));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, fix(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = Pattern.compile("^@(-?\\d+)(.*)$").matcher(s);
            if (m.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + m.group(2));
            if (s.startsWith("~/")) return new JsonPrimitive(url + s.substring(2));
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply with a code other than 10000 that still carries data (OCR 40004). */
    static final class Res {
        final int code; final String msg; final Object data;
        Res(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    final class Req {
        JsonElement body = new JsonObject();
        JsonObject b = new JsonObject(), me;
        String token;
        final Map<String, String> parts = new HashMap<>();
        final Map<String, byte[]> fileParts = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String s(String k) { return S(b, k); }
        int i(String k1, String k2, int d) {
            String v = s(k1).isEmpty() ? s(k2) : s(k1);
            try { return (int) Double.parseDouble(v); } catch (Exception e) { return d; }
        }
        JsonObject me() { if (me == null) throw new Err(10003, "登录已失效，请重新登录"); return me; }
    }

    void handle(HttpExchange ex) throws IOException {
        byte[] out; String type = "application/json; charset=utf-8"; int status = 200;
        try {
            String path = ex.getRequestURI().getPath().substring("/agent_app_api/".length());
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("pic/")) {
                out = files.get(path.substring(4));
                type = "image/png";
                if (out == null) { status = 404; out = new byte[0]; }
            } else if (path.equals("file/view/pdf")) {
                out = pdf(query(ex.getRequestURI().getRawQuery()));
                type = "application/pdf";
                if (out == null) { status = 404; out = new byte[0]; }
            } else {
                out = G.toJson(call(path, ex, in)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    JsonObject call(String path, HttpExchange ex, byte[] in) {
        Function<Req, Object> h = api.get(path);
        if (h == null) return env(40400, "接口不存在: " + path, null);
        Req r = new Req();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(r, ct, in);
        else if (in.length > 0) {
            r.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (r.body.isJsonObject()) r.b = r.body.getAsJsonObject();
        }
        r.token = ex.getRequestHeaders().getFirst("token");
        r.me = r.token == null ? null : sessions.get(r.token);
        if (r.me == null && !Set.of("api/loginNew", "api/loginNext", "api/sendSms", "api/forget", "api/loginAgentList").contains(path))
            return env(10003, "登录已失效，请重新登录", null);
        try {
            synchronized (this) {
                Object o = h.apply(r);
                if (o instanceof Res) { Res x = (Res) o; return env(x.code, x.msg, x.data); }
                return env(10000, "成功", o);
            }
        } catch (Err e) {
            return env(e.code, e.getMessage(), null);
        }
    }

    static JsonObject env(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("key", "");
        o.addProperty("data", data == null ? (code == 10000 ? "{}" : null) : data instanceof String ? (String) data : G.toJson(data));
        return o;
    }

    void multipart(Req r, String ct, byte[] in) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String p : all.split(Pattern.quote(boundary))) {
            int h = p.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = p.substring(0, h), val = p.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = val.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) { r.fileParts.put(n.group(1), bytes); r.fileNames.put(n.group(1), f.group(1)); }
            else r.parts.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        r.parts.forEach(r.b::addProperty);
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(java.net.URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    /** A one-page PDF naming the signed agreement; null for an unknown or unsigned contract. */
    byte[] pdf(Map<String, String> q) {
        JsonObject c = all("contracts").filter(x -> S(x, "contractId").equals(q.get("fileId")) && S(x, "contractUrl").equals(q.get("fileName"))
                && S(x, "statusDesc").equals("已签约")).findFirst().orElse(null);
        if (c == null) return null;
        String text = ("Agreement " + S(c, "protocolNo") + " merchant " + S(c, "merchantNo")).replaceAll("[^A-Za-z0-9 ._-]", "");
        String stream = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> off = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { off.add(sb.length()); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int x = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        off.forEach(o -> sb.append(String.format("%010d 00000 n \n", o)));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(x).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- store helpers

    static String S(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double D(JsonObject o, String k) { try { return Double.parseDouble(S(o, k)); } catch (Exception e) { return 0; } }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return r;
    }
    static JsonArray arr(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }
    /** A list of picture URLs in the {url} form the merchant detail answers. */
    static JsonArray urls(JsonArray a) { return arr(StreamSupport.stream(a.spliterator(), false).map(u -> o("url", u))); }
    static Stream<JsonObject> st(JsonArray a) { return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject); }
    JsonArray t(String n) { if (!db.has(n)) db.add(n, new JsonArray()); return db.getAsJsonArray(n); }
    Stream<JsonObject> all(String n) { return st(t(n)); }
    Optional<JsonObject> find(String n, String k, String v) { return all(n).filter(o -> S(o, k).equals(v)).findFirst(); }
    JsonObject need(String n, String k, String v, String msg) {
        if (v.isEmpty()) throw new Err(20000, msg);
        return find(n, k, v).orElseThrow(() -> new Err(20001, msg));
    }
    static void check(boolean ok, String msg) { if (!ok) throw new Err(20002, msg); }
    static boolean has(String q, JsonObject o, String... ks) { return q.isEmpty() || Arrays.stream(ks).anyMatch(k -> S(o, k).contains(q)); }
    static JsonObject copy(JsonObject o) { return o.deepCopy(); }
    /** Flat copy: nested objects and arrays left out. */
    static JsonObject lite(JsonObject o) {
        JsonObject r = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getValue().isJsonObject() && !e.getValue().isJsonArray()) r.add(e.getKey(), e.getValue()); });
        return r;
    }
    /** The MCC object the app reads for a code of the seed's mcc lists (its three category levels); null for no code. */
    JsonElement mccInfo(String code) {
        if (code.isEmpty()) return JsonNull.INSTANCE;
        JsonObject c = all("mcc").flatMap(x -> st(list(x, "mccResponses"))).filter(x -> S(x, "mccCode").equals(code)).findFirst().orElse(new JsonObject());
        return o("mccCode", code, "categoryFirstType", S(c, "categoryMainType"), "categorySecondType", S(c, "categoryFirstType"), "categoryName", S(c, "categorySecondType"));
    }
    static JsonObject obj(JsonObject o, String k) { if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject()); return o.getAsJsonObject(k); }
    static JsonArray list(JsonObject o, String k) { if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }
    /** snake_case keys to camelCase, recursively. */
    static JsonElement camel(JsonElement e) {
        if (e.isJsonArray()) return arr(StreamSupport.stream(e.getAsJsonArray().spliterator(), false).map(AgentBackend::camel));
        if (!e.isJsonObject()) return e;
        JsonObject r = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> r.add(Pattern.compile("_([a-z0-9])").matcher(x.getKey()).replaceAll(m -> m.group(1).toUpperCase()), camel(x.getValue())));
        return r;
    }
    /** Non-null bean fields the app requires: missing ones become "". */
    static JsonObject fill(JsonObject o, String... ks) { for (String k : ks) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, ""); return o; }
    static void put(JsonObject to, JsonObject from) { from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue())); }
    String next(String prefix) { return prefix + (++seq) + String.format("%04d", rnd.nextInt(10000)); }
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static final Pattern DAY = Pattern.compile("(\\d{4})\\D?(\\d{1,2})(?:\\D?(\\d{1,2}))?");
    /** Normalizes a date-ish text to yyyy-MM-dd (day 01 when absent); "" when none. */
    static String day(String s) {
        Matcher m = DAY.matcher(s == null ? "" : s);
        if (!m.find()) return "";
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
    }
    static String month(String s) { String d = day(s); return d.isEmpty() ? d : d.substring(0, 7); }
    static String prevMonth(String ym) { return LocalDate.parse(ym + "-01").minusMonths(1).toString().substring(0, 7); }
    static boolean in(String t, String from, String to) {
        return (from.isEmpty() || t.compareTo(day(from)) >= 0) && (to.isEmpty() || t.compareTo(day(to) + " 99") <= 0);
    }

    JsonObject page(Req r, List<JsonObject> l, String key) {
        int n = Math.max(1, r.i("page_num", "pageNum", 1)), z = r.i("page_size", "pageSize", 10);
        if (z <= 0) z = Math.max(1, l.size());
        List<JsonObject> sub = l.subList(Math.min(l.size(), (n - 1) * z), Math.min(l.size(), n * z));
        return o(key, arr(sub.stream()), "total", l.size(), "pageNum", n, "pageSize", z, "hasNextPage", n * z < l.size(),
                "totalPage", (l.size() + z - 1) / z);
    }

    // sessions, agents, sales, merchants
    JsonObject account(String mobile) { return need("accounts", "mobile", mobile, mobile.isEmpty() ? "请输入手机号" : "该手机号未注册"); }
    JsonArray agentsOf(JsonObject acct) {
        return arr(st(acct.getAsJsonArray("logins")).map(l -> need("agents", "agentNo", S(l, "agentNo"), "代理商不存在"))
                .map(a -> o("agentName", S(a, "agentName"), "agentNo", S(a, "agentNo"), "id", S(a, "agentNo"), "level", S(a, "agentLevel"))));
    }
    Set<String> tree(String table, String key, String parent, String root) {
        Set<String> s = new LinkedHashSet<>(List.of(root));
        for (int n = 0; n != s.size(); ) { n = s.size(); all(table).filter(x -> s.contains(S(x, parent))).forEach(x -> s.add(S(x, key))); }
        return s;
    }
    Set<String> agentTree(String a) { return tree("agents", "agentNo", "parentAgentNo", a); }
    List<JsonObject> myMerchants(Req r) {
        Set<String> ag = agentTree(S(r.me(), "agentNo"));
        return all("merchants").filter(m -> ag.contains(S(m, "agentNo"))).collect(Collectors.toList());
    }
    List<JsonObject> salesMerchants(Req r, String salesNo) {
        if (salesNo.isEmpty()) return myMerchants(r);
        Set<String> s = tree("sales", "salesNo", "salesBelong", salesNo);
        return myMerchants(r).stream().filter(m -> s.contains(S(m, "salesNo"))).collect(Collectors.toList());
    }
    JsonObject merchant(Req r, String no) {
        JsonObject m = need("merchants", "userNo", no, "商户不存在");
        check(r.me == null || agentTree(S(r.me, "agentNo")).contains(S(m, "agentNo")), "无权查看该商户");
        return m;
    }
    String agentName(String no) { return find("agents", "agentNo", no).map(a -> S(a, "agentName")).orElse(""); }
    String salesName(String no) { return find("sales", "salesNo", no).map(a -> S(a, "salesName")).orElse(""); }
    JsonObject agentView(JsonObject a) {
        JsonObject v = lite(a);
        String p = S(a, "parentAgentNo"), pp = find("agents", "agentNo", p).map(x -> S(x, "parentAgentNo")).orElse("");
        put(v, o("salesName", salesName(S(a, "salesNo")), "parentAgentName", agentName(p), "parentUpAgentNo", pp, "parentUpAgentName", agentName(pp)));
        return v;
    }
    /** Agent chain from the top: first, second, third level agents. */
    List<String> chain(String agentNo) {
        LinkedList<String> l = new LinkedList<>();
        for (String a = agentNo; !a.isEmpty(); a = find("agents", "agentNo", a).map(x -> S(x, "parentAgentNo")).orElse("")) l.addFirst(a);
        return l;
    }
    JsonObject storeOf(JsonObject m) { return all("stores").filter(s -> S(s, "merchantNo").equals(S(m, "userNo"))).findFirst().orElse(new JsonObject()); }
    JsonObject detail(JsonObject m, JsonObject store) {
        JsonObject info = copy(obj(m, "info"));
        put(info, o("merchantShortName", S(m, "merchantName"), "merchantFullName", S(m, "fullName"), "merchantType", S(m, "merchantType"),
                "liquidationMode", S(m, "liquidationMode"), "channelComp", (int) D(m, "channelComp"), "productCode", S(m, "productCode"),
                "productName", S(m, "productName"), "enterpriseNature", S(m, "enterpriseNature"), "weixinMerchantNo", S(m, "weixinMerchantNo"),
                "merchantCategoryCode", info.has("merchantCategoryCode") ? S(info, "merchantCategoryCode") : S(m, "category"), "payments", list(m, "payments")));
        fill(info, "address", "areaCode", "cityCode", "provinceCode", "contactPersonIdCardNo", "contactPersonName", "contactPersonPhone", "contactPersonType",
                "idCardBackImgUrl", "idCardFrontImgUrl", "legalPersonCardNo", "legalPersonCardDate", "licenseEndDate", "licenseStartDate", "licenseValidityType", "otherSupplyImgs");
        JsonObject si = o("storeLogo", S(store, "storeLogo"), "storeDoorPhoto", S(store, "storeDoorPhoto"), "storeLocationPhoto", S(store, "locationPhoto"),
                "rentImgUrl", S(store, "rentImgUrl"), "address", S(store, "storeAddress"), "provinceCode", S(store, "province"),
                "cityCode", S(store, "city"), "areaCode", S(store, "area"));
        return o("merchantInfo", info, "bankAccount", obj(m, "bankAccount"), "storeInfo", si);
    }
    Stream<JsonObject> trades(Collection<JsonObject> ms, String from, String to) {
        Set<String> nos = ms.stream().map(m -> S(m, "userNo")).collect(Collectors.toSet());
        return all("trades").filter(t -> nos.contains(S(t, "merchantNo")) && in(S(t, "tranTime"), from, to));
    }
    /** orderAmount (paid minus refunded), orderCount, platIncome (fees), refundAmount, refundCount. */
    static double[] sum(Stream<JsonObject> ts) {
        double[] s = new double[5];
        ts.forEach(t -> {
            boolean refund = S(t, "bizType").equals("REFUND");
            s[refund ? 3 : 0] += D(t, "amount"); s[refund ? 4 : 1]++; s[2] += refund ? -D(t, "fee") : D(t, "fee");
        });
        s[0] -= s[3];
        return s;
    }
    static String ratio(double now, double before) { return before == 0 ? (now == 0 ? "0.00" : "100.00") : money((now - before) * 100 / before); }
    String monthEnd(String ym) { return LocalDate.parse(ym + "-01").plusMonths(1).minusDays(1).toString(); }
    double[] monthSum(JsonObject m, String ym) { return sum(trades(List.of(m), ym + "-01", monthEnd(ym))); }

    JsonObject device(String type, String k, String v, String msg) {
        return all("devices").filter(d -> S(d, "equipmentType").equals(type) && !v.isEmpty() && S(d, k).equals(v)).findFirst().orElseThrow(() -> new Err(20001, msg));
    }
    JsonObject deviceView(JsonObject d) {
        JsonObject v = lite(d);
        put(v, o("merchantName", find("merchants", "userNo", S(d, "merchantNo")).map(m -> S(m, "merchantName")).orElse(""),
                "storeName", find("stores", "storeNo", S(d, "storeNo")).map(s -> S(s, "storeName")).orElse("")));
        return v;
    }
    JsonObject store(Req r, String merchantNo, String storeNo) {
        JsonObject s = need("stores", "storeNo", storeNo, "门店不存在");
        check(merchantNo.isEmpty() || S(s, "merchantNo").equals(merchantNo), "门店不属于该商户");
        merchant(r, S(s, "merchantNo"));
        return s;
    }
    JsonObject bind(Req r, String type, String sn, String merchantNo, String storeNo, JsonObject extra) {
        JsonObject s = store(r, merchantNo, storeNo);
        check(!sn.isEmpty(), "设备序列号不能为空");
        check(all("devices").noneMatch(d -> S(d, "equipmentType").equals(type) && (S(d, "termSn").equals(sn) || S(d, "terminalNo").equals(sn))), "该设备已被绑定");
        JsonObject d = o("equipmentType", type, "terminalNo", sn, "termSn", sn, "bindNo", next("B"), "merchantNo", S(s, "merchantNo"),
                "storeNo", storeNo, "status", "ACTIVE", "bindTime", now());
        put(d, extra);
        t("devices").add(d);
        return d;
    }
    void unbind(JsonObject d) { t("devices").remove(d); }
    JsonObject payment(JsonObject m, String payWay, String msg) {
        return st(list(m, "payments")).filter(p -> S(p, "payWayCode").equals(payWay)).findFirst().orElseThrow(() -> new Err(20001, msg));
    }
    Object str(Object o) { return G.toJson(o); }

    // ---------------------------------------------------------------- endpoints

    void on(String path, Function<Req, Object> h) { api.put(path, h); }

    void routes() {
        // ---- account & session
        on("api/sendSms", r -> {
            String mb = S(account(r.s("mobile")), "mobile"), code = String.format("%06d", rnd.nextInt(1000000));
            sms.put(mb, code);
            System.out.println("[agent backend] SMS code for " + mb + " (" + r.s("type") + "): " + code);
            return null;
        });
        on("api/loginNew", r -> {
            JsonObject a = account(r.s("mobile"));
            String pw = r.s("password"), mb = r.s("mobile");
            if (r.s("type").equals("AUTH_CODE")) { check(!pw.isEmpty() && pw.equals(sms.get(mb)), "验证码错误"); sms.remove(mb); }
            else check(pw.equals(S(a, "password")), "账号或密码错误");
            verified.add(mb);
            return agentsOf(a);
        });
        on("api/loginAgentList", r -> {
            String mb = r.s("mobile");
            check(verified.contains(mb) || r.me != null && S(r.me, "mobile").equals(mb), "请先登录");
            return agentsOf(account(mb));
        });
        on("api/loginNext", r -> {
            String mb = r.s("mobile");
            if (!verified.contains(mb) && (r.me == null || !S(r.me, "mobile").equals(mb))) throw new Err(10003, "请先登录");
            JsonObject a = account(mb);
            JsonObject l = st(a.getAsJsonArray("logins")).filter(x -> S(x, "agentNo").equals(r.s("agent_no"))).findFirst()
                    .orElseThrow(() -> new Err(20001, "无该代理商账户权限"));
            JsonObject sales = need("sales", "salesNo", S(l, "salesNo"), "销售人员不存在");
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, o("mobile", mb, "agentNo", S(l, "agentNo"), "salesNo", S(l, "salesNo"), "salesLevel", S(sales, "salesLevel")));
            return o("agentName", agentName(S(l, "agentNo")), "agentNo", S(l, "agentNo"), "firstLogin", S(a, "firstLogin"),
                    "salesLevel", S(sales, "salesLevel"), "salesName", S(sales, "salesName"), "salesNo", S(l, "salesNo"), "token", token);
        });
        on("api/forget", r -> {
            JsonObject a = account(r.s("mobile"));
            check(!r.s("authCode").isEmpty() && r.s("authCode").equals(sms.get(r.s("mobile"))), "验证码错误");
            check(!r.s("password").isEmpty(), "请填写新密码");
            sms.remove(r.s("mobile"));
            a.addProperty("password", r.s("password"));
            return null;
        });
        on("api/resetPwdV2", r -> {
            JsonObject a = account(r.s("mobile"));
            check(S(r.me(), "mobile").equals(r.s("mobile")), "无权修改该账号密码");
            check(r.s("orgPwd").equals(S(a, "password")), "原密码错误");
            check(!r.s("newPwd").isEmpty(), "请填写新密码");
            a.addProperty("password", r.s("newPwd"));
            a.addProperty("firstLogin", "0");
            return null;
        });
        on("api/logout", r -> { sessions.remove(r.token); return null; });

        // ---- home, version
        on("api/warning/month", r -> {
            List<JsonObject> ms = myMerchants(r);
            String ym = month(LocalDate.now().toString());
            double[] s = sum(trades(ms, ym + "-01", monthEnd(ym)));
            Set<String> nos = ms.stream().map(m -> S(m, "userNo")).collect(Collectors.toSet());
            Map<String, Long> risk = ms.stream().filter(m -> !S(m, "riskLevel").isEmpty()).collect(Collectors.groupingBy(m -> S(m, "riskLevel"), TreeMap::new, Collectors.counting()));
            return o("currentMonthNewMerchantCount", ms.stream().filter(m -> S(m, "createTime").startsWith(ym)).count(),
                    "currentMonthTrade", o("monthTotalTradeAmount", money(s[0]), "monthTotalTradeFee", money(s[2])),
                    "historyMerchantCount", ms.size(), "merchantStoreCount", all("stores").filter(x -> nos.contains(S(x, "merchantNo"))).count(),
                    "risk", arr(risk.entrySet().stream().map(e -> o("level", e.getKey(), "count", "" + e.getValue()))));
        });
        on("api/merchantInspect/inspectionTip", r -> {
            long n = all("inspectionTasks").filter(x -> S(x, "agentNo").equals(S(r.me(), "agentNo")) && !S(x, "status").equals("1")).count();
            return o("tip", n == 0 ? "暂无待完成的巡检任务" : "您有" + n + "条巡检任务待完成");
        });
        on("api/version/info", r -> db.get("version"));
        on("api/version/moment", r -> db.get("version"));
        on("api/version/result", r -> o("dialog", "true", "result", S(db.getAsJsonObject("version"), "androidAppVersion").equals(r.s("version")) ? "0" : "-1",
                "version", S(db.getAsJsonObject("version"), "androidAppVersion")));
        on("api/notice/list", r -> o("list", arr(all("notices").sorted(Comparator.comparing((JsonObject x) -> S(x, "publishTime")).reversed()))));

        // ---- statistics & profit
        on("api/nav/stat/statInfoQuery", r -> {
            List<JsonObject> ms = salesMerchants(r, r.s("sales_no"));
            String from = r.s("begin_time"), to = r.s("end_time");
            double[] s = sum(trades(ms, from, to));
            boolean year = r.s("search_type").equals("byYear");
            List<JsonObject> added = ms.stream().filter(m -> in(S(m, "createTime"), from, to)).collect(Collectors.toList());
            Map<String, Long> byDate = added.stream().collect(Collectors.groupingBy(m -> S(m, "createTime").substring(0, year ? 7 : 10), TreeMap::new, Collectors.counting()));
            Map<String, Long> byCat = added.stream().collect(Collectors.groupingBy(m -> S(m, "category"), TreeMap::new, Collectors.counting()));
            return o("agentTradeTranVo", o("orderCount", (int) s[1], "refundCount", (int) s[4], "sumOrderAmount", Math.round((s[0] + s[3]) * 100) / 100.0,
                            "sumPlatIncome", Math.round(s[2] * 100) / 100.0, "sumRefundAmount", Math.round(s[3] * 100) / 100.0),
                    "merAddCountStatDOList", arr(byDate.entrySet().stream().map(e -> o("createDate", e.getKey(), "totalCount", "" + e.getValue()))),
                    "merMccCountStatDOList", arr(byCat.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                            .map(e -> o("category", e.getKey(), "mccCount", "" + e.getValue()))));
        });
        on("api/nav/stat/merchantRankingQuery", r -> {
            List<JsonObject> ms = salesMerchants(r, r.s("sales_no"));
            double total = sum(trades(ms, r.s("begin_time"), r.s("end_time")))[0];
            List<JsonObject> rows = ms.stream().map(m -> {
                double[] s = sum(trades(List.of(m), r.s("begin_time"), r.s("end_time")));
                return o("merchantName", S(m, "merchantName"), "merchantNo", S(m, "userNo"), "merchantCreateTime", S(m, "createTime"),
                        "orderAmount", money(s[0] + s[3]), "orderCount", "" + (int) s[1], "platIncome", money(s[2]), "refundAmount", money(s[3]),
                        "refundCount", "" + (int) s[4], "percent", total == 0 ? "0.00" : money(s[0] * 100 / total));
            }).filter(x -> D(x, "orderCount") > 0 || r.s("sort_type").equals("merchantCreateTime")).collect(Collectors.toList());
            String k = r.s("sort_type").isEmpty() ? "orderAmount" : r.s("sort_type");
            rows.sort(k.equals("merchantCreateTime") ? Comparator.comparing((JsonObject x) -> S(x, k)).reversed() : Comparator.comparingDouble((JsonObject x) -> -D(x, k)));
            for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("ranking", i + 1);
            return page(r, rows, "list");
        });
        on("api/profit/agentList", r -> {
            String ym = month(r.s("currentMonth")), q = r.s("search");
            List<JsonObject> rows = agentTree(S(r.me(), "agentNo")).stream().skip(1).map(a -> need("agents", "agentNo", a, "代理商不存在"))
                    .filter(a -> has(q, a, "agentName", "agentNo")).map(a -> {
                        Set<String> sub = agentTree(S(a, "agentNo"));
                        List<JsonObject> ms = all("merchants").filter(m -> sub.contains(S(m, "agentNo"))).collect(Collectors.toList());
                        double[] s = sum(trades(ms, ym + "-01", monthEnd(ym)));
                        List<String> c = chain(S(a, "agentNo"));
                        JsonObject x = o("agentNo", S(a, "agentNo"), "agentName", S(a, "agentName"), "merchantCount", "" + ms.size(),
                                "tradeAmount", money(s[0]), "tradeCount", "" + (int) s[1], "fee", money(s[2]),
                                "agentIncome", money(s[2] * D(a, "profitRatio")), "ratio", money(D(a, "profitRatio") * 100));
                        String[] lv = {"first", "second", "third"};
                        for (int i = 0; i < Math.min(3, c.size()); i++) put(x, o(lv[i] + "AgentNo", c.get(i), lv[i] + "AgentName", agentName(c.get(i))));
                        return x;
                    }).collect(Collectors.toList());
            return page(r, rows, "record");
        });
        on("api/profit/merchantList", r -> {
            JsonObject a = need("agents", "agentNo", r.s("agentNo"), "代理商不存在");
            check(agentTree(S(r.me(), "agentNo")).contains(S(a, "agentNo")), "无权查看该代理商");
            String ym = month(r.s("currentMonth")), q = r.s("search");
            Set<String> sub = agentTree(S(a, "agentNo"));
            List<JsonObject> rows = all("merchants").filter(m -> sub.contains(S(m, "agentNo")) && has(q, m, "merchantName", "userNo")).map(m -> {
                double[] s = monthSum(m, ym), p = monthSum(m, prevMonth(ym));
                return o("merchantName", S(m, "merchantName"), "merchantNo", S(m, "userNo"), "tradeAmount", money(s[0]), "tradeCount", "" + (int) s[1],
                        "fee", money(s[2]), "agentIncome", money(s[2] * D(a, "profitRatio")), "agentRatio", ratio(s[2], p[2]), "ratio", ratio(s[0], p[0]));
            }).collect(Collectors.toList());
            String sort = r.s("incomeSortMode");
            if (!sort.isEmpty()) rows.sort(Comparator.comparingDouble((JsonObject x) -> (sort.equals("asc") ? 1 : -1) * D(x, "agentIncome")));
            return page(r, rows, "record");
        });
        on("api/warning/list", r -> {
            String from = LocalDate.now().minusDays(6).toString(), pf = LocalDate.now().minusDays(13).toString(), pt = LocalDate.now().minusDays(7).toString();
            List<JsonObject> rows = myMerchants(r).stream().filter(m -> !S(m, "riskLevel").isEmpty() && (r.s("riskLevel").isEmpty() || S(m, "riskLevel").equals(r.s("riskLevel")))
                    && has(r.s("search"), m, "merchantName", "userNo")).map(m -> {
                double s = sum(trades(List.of(m), from, "9999-12-31"))[0], p = sum(trades(List.of(m), pf, pt))[0];
                return o("activateTime", S(m, "activeTime"), "merchantName", S(m, "merchantName"), "merchantNo", S(m, "userNo"), "tradeAmount", money(s),
                        "ratio", ratio(s, p), "riskLevel", S(m, "riskLevel"), "salesName", salesName(S(m, "salesNo")));
            }).collect(Collectors.toList());
            String sort = r.s("tradeAmountSortMode");
            if (!sort.isEmpty()) rows.sort(Comparator.comparingDouble((JsonObject x) -> (sort.equals("asc") ? 1 : -1) * D(x, "tradeAmount")));
            return page(r, rows, "record");
        });

        // ---- agents & sales team
        on("api/agent/agentListQuery", r -> {
            String root = r.s("agent_no").isEmpty() ? S(r.me(), "agentNo") : r.s("agent_no");
            check(agentTree(S(r.me(), "agentNo")).contains(root), "无权查看该代理商");
            List<JsonObject> l = agentTree(root).stream().skip(1).map(a -> need("agents", "agentNo", a, "代理商不存在"))
                    .filter(a -> has(r.s("search_msg"), a, "agentName", "agentNo")).map(this::agentView).collect(Collectors.toList());
            JsonObject p = page(r, l, "list");
            return o("agentListVo", G.toJson(p.get("list")), "total", l.size());
        });
        on("api/agent/agentInfoQuery", r -> agentView(need("agents", "agentNo", r.s("agent_no"), "代理商不存在")));
        on("api/agent/agentRateQuery", r -> str(list(need("agents", "agentNo", r.s("agent_no"), "代理商不存在"), "rates")));
        on("api/agent/agentTransQuery", r -> {
            Set<String> sub = agentTree(S(need("agents", "agentNo", r.s("agent_no"), "代理商不存在"), "agentNo"));
            List<JsonObject> ms = all("merchants").filter(m -> sub.contains(S(m, "agentNo"))).collect(Collectors.toList());
            Map<String, List<JsonObject>> byDay = trades(ms, r.s("begin_time"), r.s("end_time")).collect(Collectors.groupingBy(t -> S(t, "tranTime").substring(0, 10), TreeMap::new, Collectors.toList()));
            double[] all = sum(byDay.values().stream().flatMap(List::stream));
            JsonArray rec = arr(byDay.entrySet().stream().map(e -> {
                double[] s = sum(e.getValue().stream());
                return o("createTime", e.getKey(), "orderAmount", money(s[0]), "allAmount", money(s[0] + s[3]), "platIncome", money(s[2]),
                        "refundAmount", money(s[3]), "refundCount", "" + (int) s[4], "tradeCount", "" + (int) s[1]);
            }));
            return o("sumOrderAmount", money(all[0]), "sumPlatIncome", money(all[2]), "record", G.toJson(rec));
        });
        on("api/sale/querySalesList", r -> {
            Set<String> ag = agentTree(S(r.me(), "agentNo"));
            return arr(all("sales").filter(s -> ag.contains(S(s, "agentNo"))).map(s -> { JsonObject v = copy(s); v.addProperty("agentName", agentName(S(s, "agentNo"))); return v; }));
        });
        on("api/salesTeam/salesListQuery", r -> arr(all("sales").filter(s -> S(s, "salesBelong").equals(r.s("sales_no")) && has(r.s("search_msg"), s, "salesName", "salesNo"))
                .map(s -> o("agentName", agentName(S(s, "agentNo")), "agentNo", S(s, "agentNo"), "salesLevel", S(s, "salesLevel"),
                        "salesName", S(s, "salesName"), "salesNo", S(s, "salesNo"), "status", S(s, "status")))));
        on("api/salesTeam/salesMerAddQuery", r -> {
            need("sales", "salesNo", r.s("sales_no"), "销售人员不存在");
            List<JsonObject> ms = salesMerchants(r, r.s("sales_no"));
            Set<String> st = tree("sales", "salesNo", "salesBelong", r.s("sales_no"));
            String ym = month(LocalDate.now().toString());
            return o("monthMerAddCount", "" + ms.stream().filter(m -> S(m, "createTime").startsWith(ym)).count(), "totalMerAddCount", "" + ms.size(),
                    "totalActiveMerAddCount", "" + ms.stream().filter(m -> S(m, "status").equals("ACTIVE")).count(),
                    "agentBelongCount", "" + all("agents").filter(a -> st.contains(S(a, "salesNo"))).count());
        });

        // ---- merchant query
        Function<Req, Object> merchantList = r -> {
            String liq = r.s("liquidation_mode").replace("+", ""), start = r.s("start_date");
            Set<String> sales = new HashSet<>();
            if (r.b.has("sales_no_list") && r.b.get("sales_no_list").isJsonArray()) r.b.getAsJsonArray("sales_no_list").forEach(e -> sales.add(e.getAsString()));
            List<JsonObject> l = myMerchants(r).stream().filter(m -> has(r.s("search_msg"), m, "merchantName", "fullName", "userNo")
                    && (r.s("status").isEmpty() || S(m, "status").equals(r.s("status"))) && (liq.isEmpty() || S(m, "liquidationMode").equals(liq))
                    && (start.isEmpty() || !S(m, "activeTime").isEmpty() && in(S(m, "activeTime"), start, "")) && (sales.isEmpty() || sales.contains(S(m, "salesNo"))))
                    .sorted(Comparator.comparing((JsonObject m) -> S(m, "createTime")).reversed()).map(AgentBackend::lite).collect(Collectors.toList());
            return page(r, l, "list");
        };
        on("api/merchantQuery/queryMerchantList", merchantList);
        on("api/merchantQuery/copyMerchantList", merchantList);
        on("api/merchantQuery/getMerchantInfo", r -> { JsonObject m = merchant(r, r.s("user_no")); return detail(m, storeOf(m)); });
        on("api/merchantAudit/getNewestMerchantAudit", r -> o("merchantChangeData", S(merchant(r, r.s("user_no")), "changeData")));
        on("api/merchantDetailed/getMerchantDetailed", r -> {
            JsonObject m = merchant(r, r.s("user_no")), v = lite(m);
            List<String> c = chain(S(m, "agentNo"));
            put(v, o("merchantShortName", S(m, "merchantName"), "merchantNo", S(m, "userNo"), "salesName", salesName(S(m, "salesNo")),
                    "firstAgentNo", c.get(0), "firstAgentName", agentName(c.get(0)), "secondAgentNo", c.size() > 1 ? c.get(1) : "",
                    "secondAgentName", c.size() > 1 ? agentName(c.get(1)) : "",
                    "channelComps", st(list(m, "payments")).map(p -> S(p, "payWayName")).collect(Collectors.joining(","))));
            return v;
        });
        on("api/merchantQuery/getMerchantTrade", r -> {
            JsonObject m = merchant(r, r.s("merchant_no"));
            String today = LocalDate.now().toString(), yest = LocalDate.now().minusDays(1).toString();
            String from = r.s("data_type").equals("today") ? today : r.s("data_type").equals("yesterday") ? yest : r.s("start_date");
            String to = r.s("data_type").equals("today") ? today : r.s("data_type").equals("yesterday") ? yest : r.s("end_date");
            List<JsonObject> ts = trades(List.of(m), from, to).collect(Collectors.toList());
            double[] s = sum(ts.stream());
            Map<String, List<JsonObject>> byWay = ts.stream().filter(t -> !S(t, "bizType").equals("REFUND")).collect(Collectors.groupingBy(t -> S(t, "payWay"), TreeMap::new, Collectors.toList()));
            return o("trade_amount", money(s[0]), "trade_count", "" + (int) s[1], "fee", money(s[2]), "refund_amount", money(s[3]), "refund_count", "" + (int) s[4],
                    "pay_list", arr(byWay.entrySet().stream().map(e -> o("pay_type", e.getKey(), "count", e.getValue().size(),
                            "amount", money(e.getValue().stream().mapToDouble(t -> D(t, "amount")).sum())))));
        });
        on("api/merchantQuery/getMerchantTradeInfo", r -> {
            merchant(r, r.s("merchantNo"));
            JsonObject t = all("trades").filter(x -> (S(x, "orderNo").equals(r.s("orderNo")) || S(x, "bankOrderNo").equals(r.s("orderNo"))) && S(x, "merchantNo").equals(r.s("merchantNo"))).findFirst()
                    .orElseThrow(() -> new Err(20001, "订单不存在")), v = copy(t);
            put(v, o("storeName", find("stores", "storeNo", S(t, "storeNo")).map(s -> S(s, "storeName")).orElse(""),
                    "refundLists", arr(all("trades").filter(x -> S(x, "orgBankOrderNo").equals(S(t, "bankOrderNo")) && !S(t, "bankOrderNo").isEmpty())
                            .map(x -> o("bankRefundOrderNo", S(x, "bankOrderNo"), "refundAmount", S(x, "amount"), "refundStatus", S(x, "status"),
                                    "refundStatusDesc", S(x, "statusDesc"), "tranTime", S(x, "tranTime"))))));
            return v;
        });
        on("api/sett/querySettList", r -> {
            merchant(r, r.s("merchant_no"));
            List<JsonObject> l = all("settlements").filter(x -> S(x, "merchantNo").equals(r.s("merchant_no")) && in(S(x, "createTime"), r.s("begin_date"), r.s("end_date")))
                    .sorted(Comparator.comparing((JsonObject x) -> S(x, "createTime")).reversed()).collect(Collectors.toList());
            JsonObject p = page(r, l, "list");
            return o("pageData", G.toJson(p.get("list")), "pageNum", S(p, "pageNum"), "pageSize", S(p, "pageSize"), "totalCount", "" + l.size(),
                    "totalPage", S(p, "totalPage"), "sumAmount", money(l.stream().mapToDouble(x -> D(x, "proxyAmount")).sum()));
        });

        // ---- agreements, activities, complaints, inspection
        on("api/contract/getContractInfo", r -> { merchant(r, r.s("merchant_no"));
            return page(r, all("contracts").filter(c -> S(c, "merchantNo").equals(r.s("merchant_no"))).collect(Collectors.toList()), "list"); });
        on("api/contract/resendSMS", r -> {
            JsonObject c = need("contracts", "contractId", r.s("contract_id"), "协议不存在");
            check(S(c, "statusDesc").equals("待签约"), "该协议已签约");
            System.out.println("[agent backend] signing SMS resent for contract " + S(c, "contractId"));
            return null;
        });
        on("api/contract/getContractUrl", r -> {
            JsonObject c = need("contracts", "contractId", r.s("contract_id"), "协议不存在");
            check(S(c, "statusDesc").equals("已签约"), "协议未签约");
            return o("contractId", S(c, "contractId"), "contractUrl", S(c, "contractUrl"));
        });
        on("api/wechatActivity/list", r -> { merchant(r, r.s("merchant_no"));
            return page(r, all("wxActivities").filter(a -> S(a, "merchantNo").equals(r.s("merchant_no"))).collect(Collectors.toList()), "list"); });
        on("api/wechatActivity/info", r -> need("wxActivities", "id", r.s("id"), "报名记录不存在"));
        on("api/wechatActivity/save", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            check(!S(m, "weixinMerchantNo").isEmpty(), "微信子商户号不存在，无法报名");
            check(!r.s("activityType").isEmpty() && !r.s("activityRate").isEmpty(), "请填写活动类型和费率");
            JsonObject a = copy(r.b);
            put(a, o("id", next("WA"), "applicationId", next("AP"), "activityStatus", "APPLICATION_STATE_AUDITING", "activityStatusDesc", "审核中",
                    "activityTypeDesc", S(all("wxActivityTypes").filter(x -> S(x, "code").equals(r.s("activityType"))).findFirst().orElse(null), "name"), "rejectReason", ""));
            a.addProperty("activityRate", D(r.b, "activityRate"));
            t("wxActivities").add(a);
            return null;
        });
        on("api/wechatActivity/update", r -> {
            JsonObject a = need("wxActivities", "id", r.s("id"), "报名记录不存在");
            check(S(a, "activityStatus").equals("APPLICATION_STATE_REJECTED"), "当前状态不可修改");
            put(a, r.b);
            put(a, o("activityRate", D(r.b, "activityRate"), "activityStatus", "APPLICATION_STATE_AUDITING", "activityStatusDesc", "审核中", "rejectReason", ""));
            return null;
        });
        on("api/activity/queryBankActivity", r -> { merchant(r, r.s("user_no")); return str(arr(all("bankActivities"))); });
        on("api/activity/queryBankActivityEnum", r -> { merchant(r, r.s("user_no"));
            return str(arr(all("bankActivities").filter(a -> S(a, "status").equals("EFFECTIVE") && all("bankApplies")
                    .noneMatch(x -> S(x, "userNo").equals(r.s("user_no")) && S(x, "activityNo").equals(S(a, "activityNo")))))); });
        on("api/activity/applyBankActivity", r -> {
            merchant(r, r.s("user_no"));
            JsonObject a = need("bankActivities", "activityNo", r.s("activity_no"), "请选择活动");
            check(S(a, "status").equals("EFFECTIVE"), "活动已结束");
            check(!r.s("link_man").isEmpty() && !r.s("link_phone").isEmpty(), "请填写联系人和联系方式");
            check(all("bankApplies").noneMatch(x -> S(x, "userNo").equals(r.s("user_no")) && S(x, "activityNo").equals(r.s("activity_no"))), "已报名该活动");
            t("bankApplies").add(o("userNo", r.s("user_no"), "activityNo", S(a, "activityNo"), "activityName", S(a, "activityName"), "activityType", S(a, "activityType"),
                    "createTime", String.valueOf(System.currentTimeMillis()), "auditTime", "", "auditOpinion", "", "status", "UNDERAPPROVAL", "linkMan", r.s("link_man"), "linkPhone", r.s("link_phone")));
            return null;
        });
        on("api/activity/queryBankActivityApply", r -> { merchant(r, r.s("user_no"));
            return str(arr(all("bankApplies").filter(x -> S(x, "userNo").equals(r.s("user_no"))))); });
        on("api/wechatComplaint/list", r -> {
            check(!r.s("merchantNo").isEmpty() || !r.s("subMerchantNo").isEmpty(), "商户编号和子商户号两者必填一个");
            if (!r.s("merchantNo").isEmpty()) merchant(r, r.s("merchantNo"));
            return page(r, all("complaints").filter(c -> (r.s("merchantNo").isEmpty() || S(c, "merchantNo").equals(r.s("merchantNo")))
                    && (r.s("subMerchantNo").isEmpty() || S(c, "subMerchantNo").equals(r.s("subMerchantNo")))
                    && in(S(c, "complaintTime"), r.s("beginDate"), r.s("endDate"))).collect(Collectors.toList()), "list");
        });
        on("api/wechatComplaint/info", r -> need("complaints", "complaintId", r.s("complaintId"), "投诉不存在"));
        on("api/merchantInspect/inspectionTaskList", r -> page(r, all("inspectionTasks").filter(x -> S(x, "agentNo").equals(S(r.me(), "agentNo")) && !S(x, "status").equals("1")).collect(Collectors.toList()), "list"));
        on("api/merchantInspect/mySubmitTaskList", r -> page(r, all("submittedTasks").filter(x -> S(x, "salesNo").equals(S(r.me(), "salesNo"))).collect(Collectors.toList()), "list"));
        on("api/merchantInspect/queryTask", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            return page(r, all("devices").filter(d -> S(d, "merchantNo").equals(S(m, "userNo")) && has(r.s("terminalNo"), d, "terminalNo"))
                    .map(d -> o("merchantNo", S(m, "userNo"), "terminalNo", S(d, "terminalNo"),
                            "address", find("stores", "storeNo", S(d, "storeNo")).map(s -> S(s, "storeAddress")).orElse(""))).collect(Collectors.toList()), "list");
        });

        // ---- stores
        Function<Req, Object> storeList = r -> {
            Set<String> ms = myMerchants(r).stream().map(m -> S(m, "userNo")).collect(Collectors.toSet());
            String mno = r.s("merchant_no").isEmpty() ? r.s("merchantNo") : r.s("merchant_no"), q = r.s("search_msg") + r.s("store_name") + r.s("storeName");
            return page(r, all("stores").filter(s -> ms.contains(S(s, "merchantNo")) && (mno.isEmpty() || S(s, "merchantNo").equals(mno)) && has(q, s, "storeName", "storeNo")
                    && (r.s("status").isEmpty() || S(s, "status").equals(r.s("status")))).map(s -> {
                JsonObject v = lite(s);
                put(v, o("storeStatus", S(s, "status"), "merchantName", S(merchant(r, S(s, "merchantNo")), "merchantName")));
                return v;
            }).collect(Collectors.toList()), "list");
        };
        on("api/store/queryStoreList", storeList);
        on("api/store/bindStores", storeList);
        on("api/store/queryStoreInfo", r -> {
            JsonObject s = copy(store(r, r.s("user_no"), r.s("store_no")));
            s.addProperty("tqNum", all("devices").filter(d -> S(d, "equipmentType").equals("TQ") && S(d, "storeNo").equals(S(s, "storeNo"))).count());
            return s;
        });
        Function<Req, Object> storeSave = r -> {
            boolean create = r.s("store_no").isEmpty();
            JsonObject s = create ? o("storeNo", next("S"), "merchantNo", S(merchant(r, r.s("user_no")), "userNo"), "status", "ACTIVE", "isDefault", 0,
                    "createTime", System.currentTimeMillis(), "activationTime", System.currentTimeMillis()) : store(r, r.s("user_no"), r.s("store_no"));
            check(!r.s("store_name").isEmpty() && !r.s("address").isEmpty(), "请填写门店名称和详细地址");
            check(!create || all("stores").noneMatch(x -> S(x, "merchantNo").equals(r.s("user_no")) && S(x, "storeName").equals(r.s("store_name"))), "门店名称已存在");
            put(s, o("id", S(s, "storeNo"), "storeName", r.s("store_name"), "storePhone", r.s("store_phone"), "storeTel", r.s("store_tel"),
                    "province", r.s("province_code"), "city", r.s("city_code"), "area", r.s("area_code"), "storeAddress", r.s("address"),
                    "latitude", r.s("latitude"), "longitude", r.s("longitude"), "storeLogo", r.s("store_logo"), "storeDoorPhoto", r.s("store_door_photo"),
                    "locationPhoto", r.s("store_location_photo"), "editTime", System.currentTimeMillis()));
            if (create) t("stores").add(s);
            return null;
        };
        on("api/store/create", storeSave);
        on("api/store/edit", storeSave);

        // ---- operators & roles
        on("api/merchantOperator/list", r -> { merchant(r, r.s("merchantNo"));
            return page(r, all("operators").filter(x -> S(x, "merchantNo").equals(r.s("merchantNo")) && has(r.s("operatorNo"), x, "operatorNo")).map(x -> {
                JsonObject v = lite(x);
                v.remove("loginPwd"); v.remove("managePwd");
                put(v, o("roleName", find("roles", "id", S(x, "roleId")).map(y -> S(y, "roleName")).orElse(""),
                        "storeName", find("stores", "storeNo", S(x, "storeNo")).map(y -> S(y, "storeName")).orElse("")));
                return v;
            }).collect(Collectors.toList()), "list"); });
        Function<Req, Object> opSave = r -> {
            merchant(r, r.s("merchantNo"));
            store(r, r.s("merchantNo"), r.s("storeNo"));
            need("roles", "id", r.s("roleId"), "请选择角色");
            check(!r.s("operatorNo").isEmpty() && !r.s("loginPwd").isEmpty() && !r.s("managePwd").isEmpty(), "请填写账号和密码");
            Optional<JsonObject> old = find("operators", "operatorNo", r.s("operatorNo"));
            JsonObject x;
            if (r.b.has("$edit")) x = old.filter(y -> S(y, "merchantNo").equals(r.s("merchantNo"))).orElseThrow(() -> new Err(20001, "操作员不存在"));
            else { check(old.isEmpty(), "登录账号已存在"); x = o("operatorId", next("OP"), "operatorStatus", "ACTIVE"); t("operators").add(x); }
            put(x, o("operatorNo", r.s("operatorNo"), "loginPwd", r.s("loginPwd"), "managePwd", r.s("managePwd"), "roleId", r.s("roleId"),
                    "storeNo", r.s("storeNo"), "merchantNo", r.s("merchantNo")));
            return null;
        };
        on("api/merchantOperator/create", opSave);
        on("api/merchantOperator/edit", r -> { r.b.addProperty("$edit", true); return opSave.apply(r); });
        on("api/merchantOperator/roleList", r -> { merchant(r, r.s("merchantNo"));
            return page(r, all("roles").filter(x -> (S(x, "merchantNo").isEmpty() || S(x, "merchantNo").equals(r.s("merchantNo"))) && has(r.s("roleName"), x, "roleName"))
                    .collect(Collectors.toList()), "list"); });
        on("api/merchantOperator/rolePermissions", r -> t("permissions"));
        on("api/merchantOperator/addRole", r -> {
            merchant(r, r.s("merchantNo"));
            check(!r.s("roleName").isEmpty(), "请填写角色名称");
            check(r.b.has("permissions") && r.b.get("permissions").isJsonArray() && r.b.getAsJsonArray("permissions").size() > 0, "请至少选择一个权限");
            check(all("roles").noneMatch(x -> S(x, "merchantNo").equals(r.s("merchantNo")) && S(x, "roleName").equals(r.s("roleName"))), "角色名称已存在");
            t("roles").add(o("id", next("R"), "merchantNo", r.s("merchantNo"), "roleName", r.s("roleName"), "roleValue", r.s("roleDesc"),
                    "permissions", r.b.get("permissions"), "status", "ACTIVE", "statusDesc", "启用", "checkOnly", "0", "createTime", System.currentTimeMillis(),
                    "createTimeDesc", now(), "creater", S(r.me(), "mobile"), "editTime", System.currentTimeMillis(), "version", 0));
            return null;
        });

        // ---- devices
        on("api/terminal/list", r -> {
            String type = r.s("equipment_type"), no = r.s("terminal_no");
            check(!type.isEmpty() && !no.isEmpty(), "请选择设备类型并输入设备序列号");
            JsonObject d = all("devices").filter(x -> S(x, "equipmentType").equals(type) && (S(x, "terminalNo").equals(no) || S(x, "termSn").equals(no))).findFirst()
                    .orElseThrow(() -> new Err(20001, "未查询到设备信息"));
            merchant(r, S(d, "merchantNo"));
            return deviceView(d);
        });
        on("api/terminal/byMerchantNo", r -> { merchant(r, r.s("merchantNo"));
            return page(r, all("devices").filter(d -> S(d, "merchantNo").equals(r.s("merchantNo"))).map(this::deviceView).collect(Collectors.toList()), "list"); });
        on("api/pos/termList", r -> { store(r, r.s("merchantNo"), r.s("storeNo"));
            return page(r, all("devices").filter(d -> S(d, "equipmentType").equals("POS") && S(d, "storeNo").equals(r.s("storeNo"))).map(AgentBackend::lite).collect(Collectors.toList()), "list"); });
        on("api/pos/termNoList", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            store(r, r.s("merchantNo"), r.s("storeNo"));
            Set<String> used = all("devices").filter(d -> S(d, "equipmentType").equals("POS")).map(d -> S(d, "termNo")).collect(Collectors.toSet());
            List<JsonObject> l = st(arr(StreamSupport.stream(list(m, "termNos").spliterator(), false).filter(e -> !used.contains(e.getAsString()))
                    .map(e -> o("n", e)))).collect(Collectors.toList());
            JsonObject p = page(r, l, "list");
            p.add("list", arr(st(p.getAsJsonArray("list")).map(x -> x.get("n"))));
            return p;
        });
        on("api/pos/bind", r -> {
            if (!r.s("termNo").isEmpty()) {
                JsonObject m = merchant(r, r.s("merchantNo"));
                check(StreamSupport.stream(list(m, "termNos").spliterator(), false).anyMatch(e -> e.getAsString().equals(r.s("termNo"))), "终端号不存在");
                check(all("devices").noneMatch(d -> S(d, "termNo").equals(r.s("termNo"))), "终端号已被使用");
            }
            bind(r, "POS", r.s("termSn"), r.s("merchantNo"), r.s("storeNo"), o("termNo", r.s("termNo"), "termModel", r.s("termModel"), "termType", r.s("termType"),
                    "vendorCode", r.s("vendorCode"), "vendorName", r.s("vendorCode"), "refundSwitch", "UNREFUND", "misFlag", false));
            return null;
        });
        Function<Req, JsonObject> pos = r -> {
            JsonObject d = device("POS", "bindNo", r.s("bindNo"), "终端不存在");
            check(S(d, "merchantNo").equals(r.s("merchantNo")) && S(d, "storeNo").equals(r.s("storeNo")), "终端不属于该门店");
            merchant(r, S(d, "merchantNo"));
            return d;
        };
        on("api/pos/unbind", r -> { unbind(pos.apply(r)); return null; });
        on("api/pos/info", r -> {
            JsonObject d = pos.apply(r), v = deviceView(d);
            put(v, obj(d, "func"));
            v.addProperty("merchantChangeData", S(need("merchants", "userNo", S(d, "merchantNo"), ""), "changeData"));
            return v;
        });
        on("api/pos/refundSet", r -> {
            check(Set.of("REFUND", "UNREFUND", "ACROSSTERMINAL", "ACROSSSHOP").contains(r.s("refundSwitch")), "退货设置不正确");
            pos.apply(r).addProperty("refundSwitch", r.s("refundSwitch"));
            return null;
        });
        on("api/pos/fuBei/getActiveCode", r -> {
            JsonObject d = device("POS", "termSn", r.s("termSn"), "终端不存在");
            check(S(d, "merchantNo").equals(r.s("merchantNo")) && S(d, "storeNo").equals(r.s("storeNo")), "终端不属于该门店");
            String code = String.format("%08d", rnd.nextInt(100000000));
            d.addProperty("activeCode", code);
            return code;
        });
        on("api/pos/posEditMerchantInfo", r -> {
            JsonObject d = device("POS", "termNo", r.s("termNo"), "未查询到开通信息");
            check(S(d, "merchantNo").equals(r.s("userNo")) && d.has("func"), "未查询到开通信息");
            JsonObject f = copy(obj(d, "func"));
            f.addProperty("id", S(d, "bindNo"));
            return G.toJson(f);
        });
        on("api/pos/posTerminalEdit", r -> {
            JsonObject d = device("POS", "bindNo", r.s("id"), "终端不存在");
            merchant(r, S(d, "merchantNo"));
            check(!r.s("printShopName").isEmpty(), "请输入打印商户名称");
            JsonObject f = obj(d, "func");
            for (String k : List.of("printShopName", "onlineReturn", "creditCard", "doubleFree", "transactionType", "handTransaction")) if (r.b.has(k)) f.add(k, r.b.get(k));
            f.addProperty("reason", r.s("reason"));
            return null;
        });
        on("api/printer/bind", r -> {
            check(!r.s("termKey").isEmpty(), "请输入设备KEY号");
            bind(r, "CLOUD_PRINTER", r.s("termSn"), r.s("merchantNo"), r.s("storeNo"), o("termKey", r.s("termKey"), "vendorCode", r.s("vendorCode"), "termModel", r.s("vendorCode")));
            return null;
        });
        Function<Req, JsonObject> printer = r -> {
            JsonObject d = device("CLOUD_PRINTER", "bindNo", r.s("bindNo"), "打印机不存在");
            check(S(d, "merchantNo").equals(r.s("merchantNo")) && S(d, "storeNo").equals(r.s("storeNo")), "设备不属于该门店");
            merchant(r, S(d, "merchantNo"));
            return d;
        };
        on("api/printer/info", r -> deviceView(printer.apply(r)));
        on("api/printer/unBind", r -> { unbind(printer.apply(r)); return null; });
        on("api/printer/list", r -> { store(r, r.s("merchantNo"), r.s("storeNo"));
            return page(r, all("devices").filter(d -> S(d, "equipmentType").equals("CLOUD_PRINTER") && S(d, "storeNo").equals(r.s("storeNo"))).map(AgentBackend::lite).collect(Collectors.toList()), "list"); });
        Function<Req, JsonObject> speaker = r -> {
            store(r, r.s("merchantNo"), r.s("storeNo"));
            return all("devices").filter(d -> S(d, "equipmentType").equals("CLOUD_SPEAKER") && S(d, "storeNo").equals(r.s("storeNo"))).findFirst()
                    .orElseThrow(() -> new Err(20001, "该门店未绑定云音箱"));
        };
        on("api/speaker/bind", r -> {
            check(r.s("speakerID").length() >= 6, "设备序列号不正确");
            check(all("devices").noneMatch(d -> S(d, "equipmentType").equals("CLOUD_SPEAKER") && S(d, "storeNo").equals(r.s("storeNo"))), "该门店已绑定云音箱");
            bind(r, "CLOUD_SPEAKER", r.s("speakerID"), r.s("merchantNo"), r.s("storeNo"), o("speakerID", r.s("speakerID"), "speakerModel", r.s("speakerModel"),
                    "termModel", r.s("speakerModel"), "pushType", 0, "online", 1, "effect", 1, "source", 1, "version", 0, "createTime", System.currentTimeMillis()));
            return null;
        });
        on("api/speaker/info", r -> deviceView(speaker.apply(r)));
        on("api/speaker/manage", r -> {
            JsonObject d = speaker.apply(r);
            if (r.s("manageType").equals("unbind")) unbind(d);
            else { check(Set.of("0", "1").contains(r.s("pushType")), "播报范围不正确"); d.addProperty("pushType", Integer.parseInt(r.s("pushType"))); }
            return null;
        });
        on("api/term/TqBind", r -> {
            JsonObject s = all("stores").filter(x -> S(x, "storeNo").equals(r.s("store_id")) || S(x, "id").equals(r.s("store_id"))).findFirst()
                    .orElseThrow(() -> new Err(20001, "门店编号为空"));
            check(!r.s("tq_no").isEmpty(), "台签编号为空");
            JsonObject d = bind(r, "TQ", r.s("tq_no"), r.s("merchant_no"), S(s, "storeNo"), o("tqNo", r.s("tq_no"), "type", "1", "tqType", "1"));
            d.addProperty("url", url + "tq/" + r.s("tq_no"));
            return null;
        });
        on("api/term/bindList", r -> { store(r, r.s("merchantNo"), r.s("storeNo"));
            return page(r, all("devices").filter(d -> S(d, "equipmentType").equals("TQ") && S(d, "storeNo").equals(r.s("storeNo"))).map(this::deviceView)
                    .collect(Collectors.toList()), "record"); });
        Function<Req, JsonObject> tq = r -> { JsonObject d = device("TQ", "tqNo", r.s("tq_no"), "台签不存在"); merchant(r, S(d, "merchantNo")); return d; };
        on("api/term/info", r -> { JsonObject d = tq.apply(r), v = deviceView(d);
            v.addProperty("agentName", agentName(S(need("merchants", "userNo", S(d, "merchantNo"), ""), "agentNo"))); return v; });
        on("api/term/tqUnbind", r -> { JsonObject d = tq.apply(r); check(S(d, "tqNo").startsWith("TQS"), "该台签不支持解绑"); unbind(d); return null; });
        on("api/term/tqCancel", r -> { JsonObject d = tq.apply(r); unbind(d); t("voidTqs").add(d); return null; });

        // ---- pictures & OCR
        Function<byte[], String> save = bytes -> { String id = next("P") + ".png"; files.put(id, bytes); return url + "pic/" + id; };
        Function<Req, Object> image = r -> {
            check(!r.fileParts.isEmpty(), "请选择图片");
            String u = save.apply(r.fileParts.values().iterator().next());
            return o("fileUrl", u, "fileName", u.substring(u.lastIndexOf('/') + 1), "pictureType", r.s("picture_type"));
        };
        on("api/picUpload/getImageUrl", image);
        on("api/picUpload/getImageUrlList", r -> {
            check(!r.fileParts.isEmpty(), "请选择图片");
            return o("picList", arr(r.fileParts.values().stream().map(b -> o("fileUrl", save.apply(b)))));
        });
        on("api/orc/ocrIdCard", r -> new Res(40004, "未能识别证件信息，请手动填写", image.apply(r)));

        // ---- import wizard & drafts
        on("api/rate/getProductCode", r -> {
            boolean fb = r.s("is_fb_merchant").equals("1");
            boolean allowed = !fb || S(need("agents", "agentNo", S(r.me(), "agentNo"), "代理商不存在"), "leshua").equals("true");
            return o("data", arr(all("products").filter(p -> allowed && S(p, "fb").equals(fb ? "1" : "0"))));
        });
        on("api/payment/getPayWay", r -> {
            String pc = r.s("productCode").isEmpty() ? S(merchant(r, r.s("merchantNo")), "productCode") : r.s("productCode");
            return arr(all("payWays").filter(p -> S(p, "productCode").equals(pc)));
        });
        on("api/temp/saveTemp", r -> {
            check(!r.s("json_key").isEmpty() && !r.s("json").isEmpty(), "草稿内容为空");
            JsonObject x = find("temps", "jsonKey", r.s("json_key")).orElseGet(() -> { JsonObject n = o("jsonKey", r.s("json_key"), "createTime", now()); t("temps").add(n); return n; });
            put(x, o("json", r.s("json"), "agentNo", r.s("agent_no"), "salesNo", r.s("sales_no"), "editTime", now()));
            return null;
        });
        on("api/temp/getTempList", r -> page(r, all("temps").filter(x -> S(x, "agentNo").equals(r.s("agent_no")) && S(x, "salesNo").equals(r.s("sales_no")))
                .sorted(Comparator.comparing((JsonObject x) -> S(x, "editTime")).reversed()).collect(Collectors.toList()), "list"));
        on("api/temp/deleteTemp", r -> { t("temps").remove(need("temps", "jsonKey", r.s("json_key"), "草稿不存在")); return null; });
        on("api/temp/getProvince", r -> {
            JsonObject p = page(r, all("banks").filter(x -> has(r.s("province"), x, "province") && has(r.s("city"), x, "city") && has(r.s("keyword"), x, "bankName"))
                    .collect(Collectors.toList()), "pageData");
            p.addProperty("totalCount", p.get("total").getAsInt());
            return p;
        });
        on("api/orc/bankVerificationThree", r -> {
            check(r.s("accountNo").matches("\\d{12,19}") && r.s("idCard").matches("\\d{17}[\\dXx]") && !r.s("name").isEmpty(), "银行卡三要素验证不通过");
            return null;
        });
        on("api/mcc/findMcc", r -> t("mcc"));
        on("api/mer/extendCompanyQuery", r -> need("organizations", "extendCompany",
                S(need("agents", "agentNo", S(r.me(), "agentNo"), "代理商不存在"), "extendCompany"), "所属机构不存在"));
        on("api/mer/extendCompanyEnumQuery", r -> str(t("organizations")));
        on("api/mer/isOpenS0", r -> S(need("agents", "agentNo", S(r.me(), "agentNo"), "代理商不存在"), "openS0"));
        on("api/rate/getDefaultNewRate", r -> {
            String pc = r.s("product_code").isEmpty() ? S(merchant(r, r.s("user_no")), "productCode") : r.s("product_code");
            return arr(all("defaultRates").filter(x -> S(x, "productCode").equals(pc)));
        });
        on("api/rate/queryRate", r -> {
            JsonObject m = merchant(r, r.s("user_no"));
            Stream<JsonObject> rows = !r.s("liquidation_mode").equals("S0") ? st(list(m, "rates")) : st(list(m, "payments")).map(p -> st(list(m, "s0Rates"))
                    .filter(x -> S(x, "payWay").equals(S(p, "payWayCode"))).findFirst().orElse(o("payWay", S(p, "payWayCode"))));
            return arr(rows.map(x -> { JsonObject v = o("payType", S(x, "payWay")); put(v, x); return fill(v, "advanceRate", "payRate", "payWay", "proxyRate",
                    "rateOneCredit", "rateOneDebit", "rateTwoCredit", "rateTwoDebit", "rateTwoDebitCap"); }));
        });
        on("api/rate/setRate", r -> {
            JsonArray a = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            check(a.size() > 0, "费率不能为空");
            JsonObject m = merchant(r, S(a.get(0).getAsJsonObject(), "sub_merchant_id"));
            JsonArray rates = list(m, "rates");
            st(a).map(x -> camel(x).getAsJsonObject()).forEach(x -> {
                check(D(x, "payRate") >= 0, "费率不正确");
                x.remove("subMerchantId");
                st(rates).filter(y -> S(y, "payWay").equals(S(x, "payWay"))).findFirst().ifPresentOrElse(y -> put(y, x), () -> rates.add(x));
            });
            return null;
        });
        on("api/rate/setS0Rate", r -> {
            JsonObject m = merchant(r, r.s("merchant_no"));
            check(r.b.has("rates") && r.b.get("rates").isJsonArray() && r.b.getAsJsonArray("rates").size() > 0, "缺少S0费率");
            m.add("s0Rates", camel(r.b.get("rates")));
            if (r.b.has("s0_pics")) obj(m, "info").add("s0agreementPics", urls(r.b.getAsJsonArray("s0_pics")));
            m.addProperty("liquidationMode", "S0");
            return null;
        });
        on("api/mer/register", r -> {
            JsonObject mi = obj(r.b, "merchant_info"), ba = obj(r.b, "bank_account"), si = obj(r.b, "store_info");
            check(!S(mi, "merchant_short_name").isEmpty(), "请填写商户经营简称");
            check(!S(ba, "bank_card_no").isEmpty(), "请填写银行账户");
            check(!S(si, "store_name").isEmpty(), "请填写门店名称");
            check(S(mi, "external_id").isEmpty() || all("merchants").noneMatch(m -> S(m, "externalId").equals(S(mi, "external_id"))), "请勿重复提交");
            String no = next("M"), pc = S(mi, "product_code");
            JsonArray ways = S(mi, "pay_way_info").isEmpty() ? new JsonArray() : JsonParser.parseString(S(mi, "pay_way_info")).getAsJsonArray();
            JsonArray pays = arr(st(ways).map(w -> {
                JsonObject p = all("payWays").filter(x -> S(x, "productCode").equals(pc) && S(x, "payWayCode").equals(S(w, "pay_way"))).findFirst()
                        .orElseThrow(() -> new Err(20002, "支付方式不正确: " + S(w, "pay_way")));
                return o("payWayCode", S(p, "payWayCode"), "payWayName", S(p, "payWayName"), "bankWayCode", S(p, "bankWayCode"),
                        "terminalNum", S(w, "terminal_num"), "registerStatus", "UNDERAPPROVAL", "message", "", "subMerchantNo", "", "extendCompany", S(w, "extend_company"),
                        "paymentMcc", mccInfo(S(w, "mcc_category_code") + S(w, "wechat_category_code") + S(w, "union_mcc_category_code")));
            }));
            JsonObject m = o("userNo", no, "merchantName", S(mi, "merchant_short_name"), "fullName", S(mi, "merchant_full_name"), "merchantType", S(mi, "merchant_type"),
                    "merchantTypeDesc", S(mi, "merchant_type").equals("PERSONAL_MERCHANT") ? "小微商户" : "普通商户", "status", "UNDERAPPROVAL", "enterpriseNature", S(mi, "enterprise_nature"), "liquidationMode", S(mi, "liquidation_mode").isEmpty() ? "T1" : S(mi, "liquidation_mode"),
                    "channelComp", S(mi, "channel_comp").isEmpty() ? "0" : S(mi, "channel_comp"), "productCode", pc,
                    "productName", find("products", "productCode", pc).map(p -> S(p, "productName")).orElse(""), "agentNo", S(r.me(), "agentNo"),
                    "salesNo", S(r.me(), "salesNo"), "createTime", now(), "activeTime", "", "busiContactName", S(mi, "contact_person_name"),
                    "busiContactMobile", S(mi, "contact_person_phone"), "onedayTransactionLimit", "50000.00", "onedayTransactionLimitOrdinary", "50000.00",
                    "auditOpinion", "", "inputType", "APP", "category", S(mi, "merchant_category_code"), "riskLevel", "", "externalId", S(mi, "external_id"),
                    "jsonKey", S(mi, "json_key"), "info", camel(mi), "bankAccount", camel(ba), "payments", pays, "rates", camel(r.b.has("rate_info") ? r.b.get("rate_info") : new JsonArray()),
                    "s0Rates", camel(r.b.has("s0_rate_info") ? r.b.get("s0_rate_info") : new JsonArray()), "termNos", new JsonArray());
            // Kept in the form the merchant detail and 资料补充 answer: {url} picture lists, camelCase card dates, the UnionPay record.
            JsonObject info = obj(m, "info");
            for (String[] k : new String[][]{{"agreement_pic", "agreementPics"}, {"s0_pic", "s0agreementPics"}}) if (!S(mi, k[0]).isEmpty())
                info.add(k[1], urls(JsonParser.parseString(S(mi, k[0])).getAsJsonArray()));
            for (String k : List.of("legalPersonCardDate", "contactPersonCardDate")) if (info.has(k))
                info.addProperty(k, S(info, k).replace("\"start_date\"", "\"startDate\"").replace("\"end_date\"", "\"endDate\""));
            st(r.b.has("rate_info") ? r.b.getAsJsonArray("rate_info") : new JsonArray()).filter(x -> S(x, "pay_way").equals("UNION_POS") && !S(x, "union_pre_flg").isEmpty())
                    .findFirst().ifPresent(x -> info.addProperty("unionPreFlag", S(x, "union_pre_flg")));
            st(ways).filter(w -> S(w, "pay_way").equals("UNION_POS")).findFirst().ifPresent(w -> m.add("unionPos", o("auditResult", "104", "subMerchantNo", "",
                    "serviceMode", S(mi, "service_mode"), "terminalNum", (int) D(w, "terminal_num"), "agreementPic", info.has("agreementPics")
                    ? arr(st(info.getAsJsonArray("agreementPics")).map(x -> x.get("url"))) : new JsonArray(), "unionMcc", mccInfo(S(w, "union_mcc_category_code")), "terminals", new JsonArray())));
            t("merchants").add(m);
            JsonObject s = camel(si).getAsJsonObject();
            t("stores").add(o("storeNo", next("S"), "merchantNo", no, "storeName", S(s, "storeName"), "storeAddress", S(s, "address"), "province", S(s, "provinceCode"),
                    "city", S(s, "cityCode"), "area", S(s, "areaCode"), "storePhone", S(s, "storePhone"), "storeTel", S(s, "storeTel"), "storeLogo", S(s, "storeLogo"),
                    "storeDoorPhoto", S(s, "storeDoorPhoto"), "locationPhoto", S(s, "storeLocationPhoto"), "rentImgUrl", S(s, "rentImgUrl"), "status", "UNDERAPPROVAL",
                    "isDefault", 1, "createTime", System.currentTimeMillis(), "latitude", S(mi, "latitude"), "longitude", S(mi, "longitude")));
            find("temps", "jsonKey", S(mi, "json_key")).ifPresent(x -> t("temps").remove(x));
            return o("channelRegisterInfos", arr(st(pays).map(p -> o("bankWayCode", S(p, "bankWayCode"), "payType", S(p, "payWayCode"), "payWay", S(p, "payWayCode")))));
        });

        // ---- merchant changes
        on("api/merchantEdit/edit", r -> {
            JsonObject m = merchant(r, r.s("merchantNo")), c = camel(r.b).getAsJsonObject();
            c.remove("merchantNo");
            put(obj(m, "info"), c);
            JsonObject store = storeOf(m);
            if (store.has("storeNo")) for (String[] k : new String[][]{{"store_logo", "storeLogo"}, {"store_door_photo", "storeDoorPhoto"}, {"store_location_photo", "locationPhoto"}})
                if (!r.s(k[0]).isEmpty()) store.addProperty(k[1], r.s(k[0]));
            if (!r.s("merchant_short_name").isEmpty()) m.addProperty("merchantName", r.s("merchant_short_name"));
            if (!r.s("merchant_full_name").isEmpty()) m.addProperty("fullName", r.s("merchant_full_name"));
            m.addProperty("changeData", "商户信息变更审核中");
            return null;
        });
        on("api/account/bankAccountEdit", r -> {
            JsonObject m = merchant(r, r.s("sub_merchant_id")), c = camel(r.b).getAsJsonObject();
            check(!S(c, "bankCardNo").isEmpty() && !S(c, "bankAccountName").isEmpty(), "请填写银行账户");
            c.remove("subMerchantId"); c.remove("validDate");
            m.add("bankAccount", c);
            m.addProperty("changeData", "账户变更审核中");
            return null;
        });
        on("api/payment/modify", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            check(r.b.has("payments") && r.b.getAsJsonArray("payments").size() > 0, "请选择支付方式或产品配置");
            JsonArray old = list(m, "payments");
            m.add("payments", arr(st(r.b.getAsJsonArray("payments")).map(p -> {
                JsonObject x = st(old).filter(y -> S(y, "payWayCode").equals(S(p, "payWayCode"))).findFirst().map(AgentBackend::copy)
                        .orElse(o("registerStatus", "UNDERAPPROVAL", "message", "", "subMerchantNo", ""));
                put(x, p);
                if (p.has("mcc")) x.add("paymentMcc", mccInfo(S(p, "mcc")));
                x.addProperty("payWayName", all("payWays").filter(w -> S(w, "payWayCode").equals(S(p, "payWayCode"))).findFirst().map(w -> S(w, "payWayName")).orElse(S(p, "payWayCode")));
                return x;
            })));
            if (!r.s("productCode").isEmpty()) m.addProperty("productCode", r.s("productCode"));
            if (!r.s("liquidationMode").isEmpty()) m.addProperty("liquidationMode", r.s("liquidationMode"));
            JsonObject info = obj(m, "info");
            for (String k : List.of("serviceMode", "appName", "appUrl")) if (r.b.has(k)) info.add(k, r.b.get(k));
            if (r.b.has("agreementPics")) info.add("agreementPics", r.b.get("agreementPics"));
            if (r.b.has("s0Pics")) info.add("s0agreementPics", r.b.get("s0Pics"));
            return null;
        });
        on("api/payment/fundAuthFlgEdit", r -> { obj(merchant(r, r.s("merchantNo")), "info").addProperty("unionPreFlag", r.s("unionPreFlg")); return null; });
        on("api/payment/existPayWay", r -> list(merchant(r, r.s("merchantNo")), "payments"));
        on("api/payment/register", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            List<JsonObject> ps = r.s("payWayCode").isEmpty() ? st(list(m, "payments")).collect(Collectors.toList()) : List.of(payment(m, r.s("payWayCode"), "商户未开通该支付方式"));
            check(!ps.isEmpty(), "商户未开通支付方式");
            ps.forEach(p -> put(p, o("registerStatus", "UNDERAPPROVAL", "message", "进件已提交，等待审核")));
            return null;
        });
        on("api/onlinePayment/info", r -> { JsonObject m = merchant(r, r.s("merchantNo"));
            return m.has("online") ? m.get("online") : o("wechatApp", "", "payments", "", "agreements", new JsonArray()); });
        on("api/onlinePayment/save", r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            m.add("online", o("wechatApp", r.s("wechatApp"), "payments", r.s("payments"), "agreements", r.b.has("agreements") ? r.b.get("agreements") : new JsonArray()));
            return null;
        });

        // ---- channel authentication (alipay / wechat)
        for (String ch : List.of("alipayAuth", "wechatAuth")) {
            String way = ch.equals("alipayAuth") ? "ALIPAY" : "WEIXIN", key = ch.equals("alipayAuth") ? "aliAuth" : "wxAuth";
            Set<String> done = Set.of("AUDIT_PASS", "AUDIT_REJECT", "CANCELED", "AUDIT_FREEZE", "APPLYMENT_STATE_PASSED", "APPLYMENT_STATE_REJECTED",
                    "APPLYMENT_STATE_CANCELED", "APPLYMENT_STATE_FREEZED");
            on("api/" + ch + "/applyment", r -> {
                JsonObject m = merchant(r, r.s("merchantNo")), a = obj(m, key);
                payment(m, way, way.equals("ALIPAY") ? "商户无支付宝支付方式" : "商户无微信支付方式");
                if (a.has("applymentState") && !done.contains(S(a, "applymentState")) && !r.s("isCancel").equals("1"))
                    return new Res(40014, "已有一条进行中的申请", null);
                put(a, o("applymentState", way.equals("ALIPAY") ? "AUDITING" : "APPLYMENT_STATE_WAITTING_FOR_AUDIT", "qrcodeData", null, "rejectReason", null, "applyTime", now()));
                return null;
            });
            on("api/" + ch + "/applymentState", r -> {
                JsonObject a = obj(merchant(r, r.s("merchantNo")), key);
                check(a.has("applymentState"), "未查询到申请记录");
                return o("applymentState", S(a, "applymentState"), "qrcodeData", a.get("qrcodeData"), "rejectReason", a.get("rejectReason"));
            });
            on("api/" + ch + "/authorizeState", r -> {
                JsonObject m = merchant(r, r.s("merchantNo"));
                String sub = st(list(m, "payments")).filter(p -> S(p, "payWayCode").equals(way)).map(p -> S(p, "subMerchantNo")).findFirst().orElse("");
                return o("authorizeState", sub.isEmpty() ? "SMID_NOT_EXIST" : S(obj(m, key), "authorizeState").isEmpty() ? (way.equals("ALIPAY") ? "" : "AUTHORIZE_STATE_") + "UNAUTHORIZED" : S(obj(m, key), "authorizeState"));
            });
        }

        // ---- union POS acquiring
        Function<Req, JsonObject> union = r -> {
            JsonObject m = merchant(r, r.s("merchantNo"));
            if (!m.has("unionPos")) throw new Err(20001, "商户扩展信息不存在");
            return m.getAsJsonObject("unionPos");
        };
        on("api/unionPos/findByAudit", r -> { JsonObject m = merchant(r, r.s("merchantNo"));
            return G.toJson(o("status", S(m, "status"), "auditResult", S(m.getAsJsonObject("unionPos"), "auditResult"))); });
        on("api/unionPos/payWayList", r -> arr(st(list(merchant(r, r.s("merchantNo")), "payments")).filter(p -> S(p, "payWayCode").equals("UNION_POS"))));
        on("api/unionPos/channelRegister", r -> {
            JsonObject u = union.apply(r);
            check(S(u, "auditResult").equals("103"), "审核通过后才能进件");
            JsonObject p = payment(merchant(r, r.s("merchantNo")), "UNION_POS", "商户未开通银联收单");
            check(r.s("bankWayCode").isEmpty() || S(p, "bankWayCode").equals(r.s("bankWayCode")), "通道不正确");
            put(p, o("registerStatus", "UNDERAPPROVAL", "message", "进件已提交"));
            return null;
        });
        on("api/unionPos/queryUnionPosInfo", r -> { JsonObject m = merchant(r, r.s("merchantNo"));
            return m.has("unionPos") ? m.get("unionPos") : o("terminalNum", 0, "agreementPic", new JsonArray()); });
        on("api/unionPos/modifyUnionPosInfo", r -> {
            JsonObject u = union.apply(r);
            check(!r.s("serviceMode").isEmpty(), "请选择服务模式");
            // Kept in the form queryUnionPosInfo answers: picture URLs and the MCC object of the sent code.
            if (r.b.has("agreementPic")) u.add("agreementPic", arr(st(r.b.getAsJsonArray("agreementPic")).map(x -> x.get("url"))));
            if (r.b.has("serviceMode")) u.add("serviceMode", r.b.get("serviceMode"));
            if (r.b.has("unionMcc")) u.add("unionMcc", mccInfo(r.s("unionMcc")));
            u.addProperty("auditResult", "104");
            return null;
        });
        on("api/unionPos/queryChannelMerchant", r -> {
            JsonObject u = union.apply(r);
            JsonObject p = page(r, st(list(u, "terminals")).collect(Collectors.toList()), "list");
            return o("subMerchantNo", S(u, "subMerchantNo"), "terminalList", p.get("list"), "total", p.get("total"));
        });
        on("api/unionPos/increaseTerminal", r -> {
            JsonObject u = union.apply(r);
            store(r, r.s("merchantNo"), r.s("storeNo"));
            int n = r.i("terminalNum", "terminalNum", 0);
            check(n > 0 && n <= 20, "请填写申请终端个数");
            check(r.s("installContactMobile").matches("1\\d{10}"), "装机人手机号格式不正确");
            for (int i = 0; i < n; i++) list(u, "terminals").add(o("id", next("UT"), "terminalNo", next("T"), "status", "UNDERAPPROVAL", "terminalStatus", "申请中"));
            u.addProperty("terminalNum", list(u, "terminals").size());
            return null;
        });

        // ---- audits & beneficiaries
        on("api/merchantAudit/merchantAudit", r -> page(r, all("audits").filter(a -> (r.s("audit_type").isEmpty() || S(a, "auditType").equals(r.s("audit_type")))
                && has(r.s("search_msg"), a, "merchantName", "userNo")).collect(Collectors.toList()), "list"));
        on("api/merchantAudit/getAuditCount", r -> o("list", arr(all("audits").filter(a -> in(S(a, "createTime"), LocalDate.now().minusDays(2).toString(), "")))));
        on("api/merchantAudit/getAuditInfo", r -> {
            JsonObject a = need("audits", "id", r.s("id"), "审核记录不存在");
            return o("audit_opinion", S(a, "auditOpinion"), "audit_result", S(a, "auditResultDesc"), "audit_time", S(a, "auditTime"), "audit_type", S(a, "auditTypeDesc"),
                    "store_name", S(a, "storeName"), "store_no", S(a, "storeNo"), "create_time", S(a, "createTime"), "merchant_name", S(a, "merchantName"), "user_no", S(a, "userNo"));
        });
        on("api/merchantAudit/getAuditMerchantInfo", r -> {
            JsonObject m = merchant(r, r.s("user_no"));
            return detail(m, r.s("store_no").isEmpty() ? storeOf(m) : store(r, S(m, "userNo"), r.s("store_no")));
        });
        on("api/beneficiary/save", r -> {
            merchant(r, r.s("userNo"));
            check(!r.s("beneficiary").isEmpty() && !r.s("beneficiaryCertificateNo").isEmpty() && !r.s("address").isEmpty(), "请填写受益人信息");
            JsonObject x = r.s("id").isEmpty() ? o("id", next("BF"), "createTime", System.currentTimeMillis(), "version", 0) : need("beneficiaries", "id", r.s("id"), "受益人不存在");
            if (r.s("id").isEmpty()) t("beneficiaries").add(x);
            put(x, r.b);
            put(x, o("status", "SAVED", "statusDesc", "已保存", "editTime", System.currentTimeMillis()));
            return null;
        });
        on("api/beneficiary/list", r -> str(arr(all("beneficiaries").filter(x -> r.s("userNo").isEmpty() || S(x, "userNo").equals(r.s("userNo"))))));
        on("api/beneficiary/submit", r -> {
            List<JsonObject> l = all("beneficiaries").filter(x -> S(x, "userNo").equals(r.s("userNo")) || S(x, "id").equals(r.s("id"))).collect(Collectors.toList());
            check(!l.isEmpty(), "请先添加受益人");
            l.forEach(x -> put(x, o("status", "SUBMITTED", "statusDesc", "已提交")));
            return null;
        });
    }
}
