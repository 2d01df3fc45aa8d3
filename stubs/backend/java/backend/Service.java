// Stands in for the app's backend: what the server does behind each API path of constants/API.kt
// (accounts and session3rd tokens, the catalogue from stubs/backend/catalog.json, quotes, orders and
// their statuses, store info, payout account, wallet, bills, messages, logistics, perk vouchers).
// Everything but the catalogue is kept in memory for the run.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Order statuses: each order has one store-side code (Product.agent_status) from which the
 * customer-side code (Order.status) is derived. The table of codes, tabs and steps is in
 * stubs/backend/README.md.
 */
final class Service {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final int PAGE = 10;
    /** Tab index of the order lists → statuses (customer side for listc, store side for listb). */
    private static final String[][] TABS_C = {{}, {"1"}, {"2"}, {"3"}, {"4"}};
    private static final String[][] TABS_B = {{}, {"2"}, {"3"}, {"8"}, {"5"}, {"6"}, {"7"}, {"11"}};

    /** A request that fails: flag "Error"; code 301 only for a missing or stale session3rd. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    static final class Account {
        String id, phone, password, type, nickname, rebate = "0";
        int countryId = 2;
        Map<String, String> store, payout;
        final List<Withdrawal> withdrawals = new ArrayList<>();
    }

    static final class Withdrawal {
        double amount;
        String time;
        int stamp; // orders bills made in the same second
    }

    static final class Msg {
        String id, agentId, orderId, title, content, time, status = "0";
    }

    static final class Order {
        int seq;
        String id, number, channel, clientId, agentId, modelId, agentStatus, time, settleTime;
        int settleStamp;
        String hsDetails = "", imei = "", newBrand = "", newModel = "", newImei = "", erId = "", remarks = "", cancelRemark = "", expressNum = "";
        int orderType = 2; // 1 trade-in, 2 recycle
        boolean cancelled;
        double price, commission;
        Double finalPrice;
        List<String[]> testreport = new ArrayList<>(), properties = new ArrayList<>(), logistics = new ArrayList<>();
        List<String> checkPhotos = new ArrayList<>(), photos = new ArrayList<>(), idcard = new ArrayList<>();
    }

    private final String base;
    private JsonObject cat;
    private final Map<String, JsonObject> models = new LinkedHashMap<>(), categories = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), series = new LinkedHashMap<>(), groups = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> checkTypes = new LinkedHashMap<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();

    private final Map<String, Account> clients = new LinkedHashMap<>(), agents = new LinkedHashMap<>(), sessions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Msg> msgs = new ArrayList<>();
    private int seq, stamp;

    Service(String base) {
        this.base = base;
        reset();
    }

    synchronized void reset() {
        cat = loadCatalog();
        models.clear(); categories.clear(); brands.clear(); series.clear(); groups.clear(); checkTypes.clear(); articles.clear();
        index(cat, "models", models);
        index(cat, "categories", categories);
        index(cat, "brands", brands);
        index(cat, "series", series);
        index(cat, "option_groups", groups);
        index(cat, "articles", articles);
        for (JsonElement e : cat.getAsJsonArray("check_items")) checkTypes.put(e.getAsJsonObject().get("type").getAsInt(), e.getAsJsonObject());
        clients.clear(); agents.clear(); sessions.clear(); orders.clear(); msgs.clear();
        seq = 0;
        stamp = 0;
        for (JsonElement e : cat.getAsJsonArray("business_accounts")) {
            JsonObject j = e.getAsJsonObject();
            Account a = new Account();
            a.id = str(j, "id");
            a.phone = str(j, "phone");
            a.password = str(j, "password");
            a.nickname = str(j, "nickname");
            a.type = "B";
            a.rebate = str(j, "rebate");
            if (j.has("country_id")) a.countryId = j.get("country_id").getAsInt();
            if (j.has("store")) a.store = strings(j.getAsJsonObject("store"));
            if (j.has("payout")) {
                a.payout = strings(j.getAsJsonObject("payout"));
                a.payout.put("id", "10" + a.id);
            }
            agents.put(a.phone, a);
            JsonObject w = cat.getAsJsonObject("welcome_message");
            if (w != null) message(a.id, "", str(w, "title"), str(w, "content"));
        }
    }

    private static JsonObject loadCatalog() {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get("stubs/backend/catalog.json")), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers one API path, or null if the path is not one of them. */
    synchronized Map<String, Object> call(String cmd, Map<String, String> p) {
        try {
            switch (cmd) {
                // accounts
                case "login/userb": return login(p, agents);
                case "login/logonuserc": return login(p, clients);
                case "login/loginuserc": return register(p);
                case "login/resetuserc": return resetPassword(p);
                // catalogue
                case "block/focusc": return ok(list(cat.getAsJsonObject("banners").getAsJsonArray(p.getOrDefault("type", "")), path -> Map.of("images", url(path))));
                case "reccategory/list": return ok(map(categories.values(), c -> obj("id", str(c, "id"), "name", str(c, "name"), "image", url(str(c, "image")))));
                case "recmodel/hot": return ok(list(cat.getAsJsonArray("hot_models"), id -> Map.of("model", modelJson(model(id), null))));
                case "recbrand/list": return ok(map(filter(brands, "category_id", p.get("category_id")), Service::idName));
                case "recmodel/list": return modelList(p);
                case "recproduct/param": return options(p);
                case "recsearc/hot": return ok(list(cat.getAsJsonArray("search_hot"), id -> obj("id", id, "title", str(model(id), "name"))));
                case "recsearc/mindkeys": return ok(map(models.values(), m -> obj("id", str(m, "id"), "title", str(m, "name"))));
                case "recmodel/info": return ok(modelJson(recognise(p.get("model_name")), null));
                case "recmodel/selftest": return selfTestItems(p);
                case "recorder/model_photo": return ok(photoSlots(p.get("category_id")));
                case "article/list": return articleList(p);
                case "article/article": return article(p);
                // self-check, quotes and order creation
                case "recproduct/confirm": return selfCheckOrder(p);
                case "recproduct/scancode": return scanCode(p);
                case "recproduct/orderc": return quoteForOrder(p);
                case "recproduct/orderb": return quoteForOptions(p);
                case "recproduct/confirmc": return submitScanned(p);
                case "recproduct/confirmb": return submitEvaluated(p);
                case "alitoken/gettoken": return ossToken(p);
                // orders
                case "recorder/listc": return orderList(p, "C");
                case "recorder/listb": return orderList(p, "B");
                case "recorder/details": return ok(detailJson(visibleOrder(p), user(p, null)));
                case "recorder/cancle": return cancel(p);
                case "recorder/confirm": return confirm(p);
                case "recorder/delivery": return delivery(p);
                case "recorder/logistics": return logistics(p);
                case "recorder/perkinfo": return perkInfo(p);
                case "admin/advance": return advance(p);
                // store side
                case "agent/applyinfo": return storeInfo(p);
                case "agent/applyinfosave": return saveStoreInfo(p);
                case "agent/collection": return payout(p);
                case "agent/collectionsave": return savePayout(p);
                case "agent/wallet": return wallet(p);
                case "agent/bill": return bills(p);
                case "agent/cash": return withdraw(p);
                case "agent/noticeinfo": return messages(p);
                case "agent/readinfo": return readMessage(p);
                case "agent/operatecountc": return countsC(p);
                case "agent/operatecountb": return countsB(p);
                default: return null;
            }
        } catch (Fail f) {
            return env(f.code, "Error", f.getMessage(), null);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> login(Map<String, String> p, Map<String, Account> accounts) {
        String phone = need(p, "phone", "Please enter your phone number");
        String pwd = need(p, "password", "Please enter your password");
        Account a = accounts.get(phone);
        if (a == null) throw fail(accounts == agents ? "No store account with this phone number" : "This phone number is not registered");
        if (!a.password.equals(pwd)) throw fail("Wrong password");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        return ok("Logged in", obj("session3rd", token, "user", userJson(a)));
    }

    private Map<String, Object> register(Map<String, String> p) {
        String phone = need(p, "phone", "Please enter your phone number");
        String pwd = need(p, "password", "Please enter a password");
        if (!phone.matches("\\+?\\d{6,15}")) throw fail("Please enter a valid phone number");
        checkNewPassword(pwd, p.get("check_pasword"));
        if (clients.containsKey(phone)) throw fail("This phone number is already registered");
        Account a = new Account();
        a.id = "c" + (clients.size() + 1);
        a.type = "C";
        a.phone = phone;
        a.password = pwd;
        a.nickname = phone;
        a.countryId = intOf(p.get("c_id"), 2);
        clients.put(phone, a);
        return ok("Registered", null);
    }

    private Map<String, Object> resetPassword(Map<String, String> p) {
        String phone = need(p, "phone", "Please enter your phone number");
        String pwd = need(p, "password", "Please enter a new password");
        checkNewPassword(pwd, p.get("check_pasword"));
        Account a = clients.containsKey(phone) ? clients.get(phone) : agents.get(phone);
        if (a == null) throw fail("This phone number is not registered");
        a.password = pwd;
        return ok("Password reset", null);
    }

    private static void checkNewPassword(String pwd, String again) {
        if (pwd.length() < 6) throw fail("The password needs at least 6 characters");
        if (!pwd.equals(again)) throw fail("The two passwords do not match");
    }

    private Map<String, Object> userJson(Account a) {
        return obj("nickname", a.nickname, "headimgurl", url("/img/avatar-" + a.type + a.id + ".png"), "tel", a.phone,
                "is_info", a.store != null ? "1" : "0");
    }

    /** The account of the request's session3rd; type "C"/"B" also checks the kind of account. */
    private Account user(Map<String, String> p, String type) {
        Account a = sessions.get(p.getOrDefault("session3rd", ""));
        if (a == null) throw new Fail(301, "Your login has expired, please log in again");
        if (type != null && !type.equals(a.type)) throw fail(type.equals("B") ? "Please log in with a store account" : "Please log in with a customer account");
        return a;
    }

    private Account storeUser(Map<String, String> p) {
        Account a = user(p, "B");
        if (a.store == null) throw fail("Please fill in your store information first");
        return a;
    }

    // ---------------------------------------------------------------- catalogue

    private Map<String, Object> modelList(Map<String, String> p) {
        String brand = p.getOrDefault("brand_id", "");
        String ser = p.getOrDefault("series_id", "");
        List<JsonObject> list = filter(models, "brand_id", brand);
        if (!ser.isEmpty()) list.removeIf(m -> !str(m, "series_id").equals(ser));
        Map<String, Object> env = ok(map(list, m -> modelJson(m, null)));
        env.put("series_data", map(filter(series, "brand_id", brand), Service::idName));
        return env;
    }

    private Map<String, Object> options(Map<String, String> p) {
        JsonObject m = model(p.get("model_id"));
        List<Object> details = new ArrayList<>();
        for (JsonObject g : modelGroups(m)) {
            List<Object> subs = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("sub")) {
                JsonObject s = e.getAsJsonObject();
                subs.add(obj("id", str(s, "id"), "attribute", str(s, "attribute"), "is_checking", "0", "is_default", "0",
                        "detail_id", str(g, "id"), "number", "", "label", "", "imgs", "", "imgdesc", "", "mate_id", ""));
            }
            details.add(obj("id", str(g, "id"), "name", str(g, "name"), "is_checkbox", str(g, "is_checkbox"), "is_checking", "0",
                    "is_recovery", "1", "math_type", "1", "imgs", "", "imgdesc", "", "is_together", "0", "sub", subs));
        }
        return ok(obj("model_info", modelJson(m, null), "details", details));
    }

    private JsonObject recognise(String name) {
        String n = name == null ? "" : name.trim();
        for (JsonObject m : models.values()) {
            if (str(m, "name").equalsIgnoreCase(n)) return m;
            for (JsonElement id : m.getAsJsonArray("identifiers")) if (id.getAsString().equalsIgnoreCase(n)) return m;
        }
        return model(str(cat, "fallback_model_id"));
    }

    private Map<String, Object> selfTestItems(Map<String, String> p) {
        JsonObject m = model(p.get("model_id"));
        List<Object> items = new ArrayList<>();
        for (JsonObject c : checkItems(m)) {
            boolean info = str(c, "id").equals("0");
            List<Object> subs = new ArrayList<>();
            if (c.has("sub")) for (JsonElement e : c.getAsJsonArray("sub")) subs.add(obj("id", e.getAsJsonObject().get("id").getAsInt(), "name", str(e.getAsJsonObject(), "name")));
            items.add(obj("id", str(c, "id"), "type", c.get("type").getAsInt(), "name", str(c, "name"), "resultId", info ? 0 : -1, "resultInfo", "", "sub", subs));
        }
        return ok(items);
    }

    private List<Object> photoSlots(String categoryId) {
        JsonObject c = categories.getOrDefault(categoryId == null ? "" : categoryId, categories.values().iterator().next());
        return map(c.getAsJsonArray("photo_slots"), e -> {
            JsonObject s = e.getAsJsonObject();
            return obj("title", str(s, "title"), "tips", str(s, "tips"), "image", url(str(s, "image")), "url", "");
        });
    }

    private Map<String, Object> articleList(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        List<JsonObject> list = new ArrayList<>(articles.values());
        list.removeIf(a -> !a.get("type").getAsString().equals(type));
        return ok(map(list, a -> obj("id", str(a, "id"), "title", str(a, "title"))));
    }

    private Map<String, Object> article(Map<String, String> p) {
        JsonObject a = articles.get(p.getOrDefault("a_id", ""));
        if (a == null) throw fail("Article not found");
        return ok(obj("id", str(a, "id"), "title", str(a, "title"), "content", str(a, "content")));
    }

    private JsonObject model(String id) {
        JsonObject m = models.get(id == null ? "" : id);
        if (m == null) throw fail("Unknown model");
        return m;
    }

    private List<JsonObject> modelGroups(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : categories.get(str(m, "category_id")).getAsJsonArray("options")) list.add(groups.get(id.getAsString()));
        return list;
    }

    private List<JsonObject> checkItems(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : categories.get(str(m, "category_id")).getAsJsonArray("check_types")) list.add(checkTypes.get(t.getAsInt()));
        return list;
    }

    /** Best price: every single-choice group at its best answer, plus every positive multi-choice answer. */
    private double maxPrice(JsonObject m) {
        double pct = 0;
        for (JsonObject g : modelGroups(m)) {
            double best = 0;
            for (JsonElement e : g.getAsJsonArray("sub")) {
                double eff = e.getAsJsonObject().get("effect").getAsDouble();
                if (str(g, "is_checkbox").equals("0")) best = Math.max(best, eff);
                else if (eff > 0) best += eff;
            }
            pct += best;
        }
        return round(num(m, "price") * (100 + pct) / 100);
    }

    private Map<String, Object> modelJson(JsonObject m, Double price) {
        return obj("id", str(m, "id"), "name", str(m, "name"), "image", url("/img/model-" + str(m, "id") + ".png"), "price", money(price != null ? price : num(m, "price")),
                "max_price", money(maxPrice(m)), "category_id", str(m, "category_id"), "er_id", str(m, "er_id"),
                "brand_id", str(m, "brand_id"), "series_id", str(m, "series_id"));
    }

    private double floorPrice(JsonObject m, double price) {
        double min = num(m, "price") * cat.get("min_price_percent").getAsDouble() / 100;
        return round(Math.max(min, price));
    }

    // ---------------------------------------------------------------- self-check and quotes

    /** REC_PRODUCT_CONFIRM: the customer's self-check becomes an order priced from its results. */
    private Map<String, Object> selfCheckOrder(Map<String, String> p) {
        Account a = user(p, "C");
        JsonObject m = model(p.get("model_id"));
        Map<String, String> results = hsParts(p.getOrDefault("hs_details", ""));
        if (results.isEmpty()) throw fail("The check results are missing");
        String rom = p.getOrDefault("ram", "");
        double pct = 0;
        for (JsonObject g : modelGroups(m)) {
            if (!str(g, "is_checkbox").equals("0")) continue;
            for (JsonElement e : g.getAsJsonArray("sub")) if (str(e.getAsJsonObject(), "attribute").equalsIgnoreCase(rom)) pct += e.getAsJsonObject().get("effect").getAsDouble();
        }
        Order o = newOrder(m, "2");
        o.clientId = a.id;
        o.agentStatus = "1";
        Map<Integer, String> device = Map.of(21, p.getOrDefault("cpu", ""), 22, p.getOrDefault("tas", ""), 23, rom);
        for (JsonObject c : checkItems(m)) {
            int type = c.get("type").getAsInt();
            if (str(c, "id").equals("0")) {
                String v = device.get(type);
                if (v != null && !v.isEmpty()) o.testreport.add(new String[]{str(c, "name"), v});
                continue;
            }
            String sub = "1";
            double deduct = num(c, "deduct");
            if (type == 19 || type == 20) {
                String photo = p.getOrDefault(type == 19 ? "preimg" : "posimg", "");
                if (!photo.isEmpty() && !photo.equals("null")) {
                    sub = "0";
                    deduct = 0;
                    o.checkPhotos.add(ossUrl(photo));
                }
            } else if (results.containsKey(str(c, "id"))) {
                int r = intOf(results.get(str(c, "id")), 1);
                if (c.has("sub")) {
                    for (JsonElement e : c.getAsJsonArray("sub")) {
                        JsonObject s = e.getAsJsonObject();
                        if (s.get("id").getAsInt() == r) {
                            deduct = num(s, "deduct");
                            sub = deduct == 0 ? "0" : str(s, "name");
                        }
                    }
                } else if (r == 0) {
                    sub = "0";
                    deduct = 0;
                }
            }
            pct -= deduct;
            o.testreport.add(new String[]{str(c, "name"), sub});
        }
        o.price = floorPrice(m, num(m, "price") * (100 + pct) / 100);
        return ok(obj("id", o.id, "order_number", o.number, "image", url("/qr/" + o.number + ".png")));
    }

    /** REC_PRODUCT_SCAN_CODE: a store takes over the customer's order whose QR it scanned. */
    private Map<String, Object> scanCode(Map<String, String> p) {
        Account a = storeUser(p);
        Order o = orderByNumber(p.get("order_number"));
        if (o.agentId != null && !o.agentId.equals(a.id)) throw fail("This order is handled by another store");
        if (o.agentStatus.equals("1")) {
            o.agentId = a.id;
            o.agentStatus = "2";
        } else if (!o.agentStatus.equals("2")) {
            throw fail("This order has already been submitted");
        }
        return ok(obj("channel", o.channel, "order_id", o.id));
    }

    /** REC_PRODUCT_ORDER_C: the quote of a scanned order (its self-check price and report). */
    private Map<String, Object> quoteForOrder(Map<String, String> p) {
        Account a = user(p, "B");
        return ok(quoteJson(ownOrder(orderByNumber(p.get("order_number")), a)));
    }

    /** REC_PRODUCT_ORDER_B: the quote from the evaluation answers (or of an order taken over). */
    private Map<String, Object> quoteForOptions(Map<String, String> p) {
        Account a = user(p, "B");
        String modelId = p.getOrDefault("model_id", "");
        if (modelId.isEmpty()) {
            String orderId = p.getOrDefault("order_id", "");
            if (orderId.isEmpty()) throw fail("Please choose a model first");
            return ok(quoteJson(ownOrder(order(orderId), a)));
        }
        JsonObject m = model(modelId);
        Order q = new Order();
        q.modelId = modelId;
        evaluate(m, p.getOrDefault("hs_details", ""), q);
        return ok(quoteJson(q));
    }

    /** Prices the answers "groupId_subId,subId|groupId_subId|..." into o.price and o.testreport. */
    private void evaluate(JsonObject m, String hsDetails, Order o) {
        double pct = 0;
        List<String> missing = new ArrayList<>();
        Map<String, String> answers = hsParts(hsDetails);
        for (JsonObject g : modelGroups(m)) {
            String raw = answers.remove(str(g, "id"));
            List<String> chosen = raw == null ? List.of() : List.of(raw.split(","));
            boolean single = str(g, "is_checkbox").equals("0");
            if (chosen.isEmpty()) {
                if (single) missing.add(str(g, "name"));
                continue;
            }
            if (single && chosen.size() > 1) throw fail("Choose only one answer for " + str(g, "name"));
            List<String> names = new ArrayList<>();
            for (String id : chosen) {
                JsonObject s = null;
                for (JsonElement e : g.getAsJsonArray("sub")) if (str(e.getAsJsonObject(), "id").equals(id)) s = e.getAsJsonObject();
                if (s == null) throw fail("Unknown answer " + id + " for " + str(g, "name"));
                pct += s.get("effect").getAsDouble();
                names.add(str(s, "attribute"));
            }
            o.testreport.add(new String[]{str(g, "name"), String.join(", ", names)});
        }
        if (!answers.isEmpty()) throw fail("Unknown question " + answers.keySet().iterator().next());
        if (!missing.isEmpty()) throw fail("Please answer: " + String.join(", ", missing));
        o.hsDetails = hsDetails;
        o.price = floorPrice(m, num(m, "price") * (100 + pct) / 100);
    }

    /** The parts "key_value|key_value|..." of hs_details as key → value (parts without a key are skipped). */
    private static Map<String, String> hsParts(String hsDetails) {
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : hsDetails.split("\\|")) {
            int us = part.indexOf('_');
            if (us > 0) parts.put(part.substring(0, us), part.substring(us + 1));
        }
        return parts;
    }

    private Map<String, Object> quoteJson(Order o) {
        JsonObject m = model(o.modelId);
        List<JsonObject> sameCategory = filter(models, "category_id", str(m, "category_id"));
        return obj("model", modelJson(m, o.price),
                "brand", map(filter(brands, "category_id", str(m, "category_id")), Service::idName),
                "trade_in_model", map(sameCategory, Service::idName),
                "testreport", reportJson(o.testreport));
    }

    /** REC_PRODUCT_CONFIRM_C: the store submits the photos and details of a scanned order. */
    private Map<String, Object> submitScanned(Map<String, String> p) {
        Account a = storeUser(p);
        return submitTakenOver(ownOrder(orderByNumber(p.get("order_number")), a), p);
    }

    /** REC_PRODUCT_CONFIRM_B: the store submits an evaluated device (a new order), or a taken-over one. */
    private Map<String, Object> submitEvaluated(Map<String, String> p) {
        Account a = storeUser(p);
        String orderId = p.getOrDefault("order_id", "");
        if (!orderId.isEmpty() && !orderId.equals("null")) return submitTakenOver(ownOrder(order(orderId), a), p);
        JsonObject m = model(p.get("model_id"));
        Order draft = new Order();
        evaluate(m, p.getOrDefault("hs_details", ""), draft);
        draft.modelId = str(m, "id");
        checkDetails(draft, p);
        Order o = newOrder(m, "1");
        o.agentId = a.id;
        o.price = draft.price;
        o.hsDetails = draft.hsDetails;
        o.testreport = draft.testreport;
        return submitDetails(o, p);
    }

    /** Submits an order a store took over ("2", its photos to take). */
    private Map<String, Object> submitTakenOver(Order o, Map<String, String> p) {
        if (!o.agentStatus.equals("2")) throw fail("This order is not waiting for photos");
        return submitDetails(o, p);
    }

    /** Stores the photos and details of an order and sends it to examination ("3"). */
    private Map<String, Object> submitDetails(Order o, Map<String, String> p) {
        checkDetails(o, p);
        o.imei = p.get("imei").trim();
        o.orderType = intOf(p.get("order_type"), 2);
        if (o.orderType == 1) {
            o.newBrand = p.get("new_brand").trim();
            o.newModel = p.get("new_model").trim();
            o.newImei = p.get("new_imei").trim();
        }
        String er = p.getOrDefault("er_id", "");
        if (!er.isEmpty() && !er.equals("null")) o.erId = er;
        o.photos = splitUrls(p.get("hs_img"));
        o.idcard = splitUrls(p.get("idcard_img"));
        o.remarks = p.getOrDefault("remarks", "").trim();
        o.agentStatus = "3";
        return ok("Submitted, waiting for examination", null);
    }

    private void checkDetails(Order o, Map<String, String> p) {
        if (blank(p.get("imei"))) throw fail("Please enter the IMEI");
        String type = p.getOrDefault("order_type", "");
        if (!type.equals("1") && !type.equals("2")) throw fail("Please choose trade-in or recycle");
        if (type.equals("1") && (blank(p.get("new_brand")) || blank(p.get("new_model")) || blank(p.get("new_imei"))))
            throw fail("Please fill in the brand, model and serial number of the new device");
        int slots = photoSlots(str(model(o.modelId), "category_id")).size();
        if (splitUrls(p.get("hs_img")).size() < slots) throw fail("Please upload all " + slots + " product photos");
        if (splitUrls(p.get("idcard_img")).size() < 2) throw fail("Please upload both sides of the ID card");
    }

    private Map<String, Object> ossToken(Map<String, String> p) {
        user(p, null);
        return ok(obj("accesskeyid", "STS.standin", "accesskeysecret", UUID.randomUUID().toString().replace("-", ""),
                "securitytoken", UUID.randomUUID().toString(), "expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()));
    }

    // ---------------------------------------------------------------- orders

    private Order newOrder(JsonObject m, String channel) {
        Order o = new Order();
        o.seq = ++seq;
        o.id = String.valueOf(1000 + o.seq);
        o.number = "R" + LocalDateTime.now().format(DAY) + String.format("%05d", o.seq);
        o.channel = channel;
        o.modelId = str(m, "id");
        o.erId = str(m, "er_id");
        o.time = now();
        orders.put(o.id, o);
        return o;
    }

    private Order order(String id) {
        Order o = orders.get(id == null ? "" : id);
        if (o == null) throw fail("Order not found");
        return o;
    }

    private Order orderByNumber(String number) {
        String n = number == null ? "" : number.trim();
        for (Order o : orders.values()) {
            if (o.number.equals(n)) {
                if (o.cancelled) throw fail("This order has been cancelled");
                return o;
            }
        }
        throw fail("Order not found");
    }

    private Order ownOrder(Order o, Account a) {
        if (!a.id.equals(a.type.equals("C") ? o.clientId : o.agentId)) throw fail("Order not found");
        return o;
    }

    private Order visibleOrder(Map<String, String> p) {
        return ownOrder(order(p.get("order_id")), user(p, null));
    }

    private static String customerStatus(Order o) {
        if (o.cancelled) return "0";
        switch (o.agentStatus) {
            case "1": case "2": return "1";
            case "3": return "2";
            case "8": return "3";
            case "11": return "4";
            default: return "6";
        }
    }

    private static boolean in(String s, String... set) {
        return Set.of(set).contains(s);
    }

    private static boolean canCancel(Order o, Account a) {
        return !o.cancelled && (a.type.equals("C") ? in(o.agentStatus, "1", "2", "3", "8") : in(o.agentStatus, "2", "3", "8"));
    }

    /** The customer confirms their own order; the store confirms only the ones it evaluated itself. */
    private static boolean canConfirm(Order o, Account a) {
        return !o.cancelled && o.agentStatus.equals("8") && (a.type.equals("C") || o.channel.equals("1"));
    }

    private static boolean hasPerk(Order o) {
        return !o.cancelled && o.orderType == 1 && in(o.agentStatus, "5", "6", "7", "11");
    }

    private Map<String, Object> orderList(Map<String, String> p, String type) {
        Account a = user(p, type);
        String[][] tabs = type.equals("C") ? TABS_C : TABS_B;
        int tab = intOf(p.get("status"), 0);
        String[] statuses = tab >= 0 && tab < tabs.length ? tabs[tab] : tabs[0];
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.cancelled || !a.id.equals(type.equals("C") ? o.clientId : o.agentId)) continue;
            String s = type.equals("C") ? customerStatus(o) : o.agentStatus;
            if (statuses.length == 0 || in(s, statuses)) list.add(o);
        }
        Collections.reverse(list); // newest first: orders keeps them in the order they were made
        return ok(map(page(list, p.get("p")), o -> orderJson(o, a)));
    }

    private Map<String, Object> orderJson(Order o, Account a) {
        JsonObject m = model(o.modelId);
        return obj("id", o.id, "status", customerStatus(o), "order_number", o.number, "recovery_price", money(o.price),
                "trecovery_price", o.finalPrice == null ? "" : money(o.finalPrice), "create_time", o.time, "remark", o.remarks,
                "is_button", hasPerk(o) ? 1 : 0, "is_confirm", canConfirm(o, a) ? 1 : 0, "is_cancel", canCancel(o, a) ? 1 : 0,
                "model", modelJson(m, null), "product", productJson(o, m));
    }

    private Map<String, Object> productJson(Order o, JsonObject m) {
        String agentStatus = o.cancelled ? "0" : o.agentStatus;
        return obj("id", o.id, "status", agentStatus, "agent_status", agentStatus, "channel", o.channel, "type", String.valueOf(o.orderType),
                "aid", o.agentId == null ? "" : o.agentId, "model_id", o.modelId, "cate_id", str(m, "category_id"), "brand_id", str(m, "brand_id"),
                "odd_number", o.expressNum, "product_source", o.channel, "create_time", o.time, "test", "", "is_served", "0", "appointment_time", "");
    }

    private Map<String, Object> detailJson(Order o, Account a) {
        Map<String, Object> d = orderJson(o, a);
        JsonObject w = cat.getAsJsonObject("warehouse");
        d.put("qr_code", url("/qr/" + o.number + ".png"));
        List<String> photos = new ArrayList<>(o.checkPhotos);
        photos.addAll(o.photos);
        d.put("hs_img", GSON.toJson(photos));
        d.put("hs_remarks", o.remarks);
        d.put("retrun_remark", o.cancelRemark);
        d.put("rec_info", obj("name", str(w, "name"), "tel", str(w, "tel"), "address", str(w, "address")));
        d.put("testreport", reportJson(o.testreport));
        d.put("properties", reportJson(o.properties));
        return d;
    }

    private Map<String, Object> cancel(Map<String, String> p) {
        Account a = user(p, null);
        Order o = ownOrder(order(p.get("order_id")), a);
        if (!canCancel(o, a)) throw fail("This order can no longer be cancelled");
        o.cancelled = true;
        o.cancelRemark = a.type.equals("C") ? "Cancelled by the customer" : "Cancelled by the store";
        if (a.type.equals("C") && o.agentId != null) message(o.agentId, o.id, "Order cancelled", "The customer cancelled order " + o.number + ".");
        return ok("Order cancelled", null);
    }

    private Map<String, Object> confirm(Map<String, String> p) {
        Account a = user(p, null);
        Order o = ownOrder(order(p.get("order_id")), a);
        if (!canConfirm(o, a)) throw fail(o.agentStatus.equals("8") && !o.cancelled ? "Waiting for the customer to confirm" : "This order is not waiting for confirmation");
        o.agentStatus = "5";
        if (a.type.equals("C")) message(o.agentId, o.id, "Order confirmed", "The customer confirmed order " + o.number + ". Please deliver the device to the warehouse.");
        return ok("Order confirmed", null);
    }

    private Map<String, Object> delivery(Map<String, String> p) {
        Account a = user(p, "B");
        Order o = ownOrder(order(p.get("order_id")), a);
        if (o.cancelled || !o.agentStatus.equals("5")) throw fail("This order is not waiting for delivery");
        String no = p.getOrDefault("express_num", "").trim();
        if (no.isEmpty()) throw fail("Please enter the tracking number");
        o.expressNum = no;
        o.agentStatus = "6";
        o.logistics.add(0, new String[]{"Shipped", now(), "Handed over to the courier, tracking number " + no});
        return ok("Delivery recorded", null);
    }

    private Map<String, Object> logistics(Map<String, String> p) {
        Order o = visibleOrder(p);
        List<Object> data = new ArrayList<>();
        for (String[] l : o.logistics) data.add(obj("title", l[0], "time", l[1], "content", l[2], "type", 1, "remark", ""));
        Map<String, Object> env = ok(data);
        if (!o.logistics.isEmpty()) {
            JsonObject w = cat.getAsJsonObject("warehouse");
            env.put("info", obj("address", str(w, "address"), "name", str(w, "name"), "phone", str(w, "tel")));
        }
        return env;
    }

    private Map<String, Object> perkInfo(Map<String, String> p) {
        Order o = visibleOrder(p);
        if (!hasPerk(o)) throw fail("This order has no trade-in voucher");
        JsonObject m = model(o.modelId);
        Account a = agentById(o.agentId);
        double subsidy = num(categories.get(str(m, "category_id")), "subsidy");
        double price = o.finalPrice != null ? o.finalPrice : o.price;
        return ok(obj("company_name", a.nickname, "address", a.store == null ? "" : a.store.get("address"), "order_number", o.number,
                "new_model", o.newBrand + " " + o.newModel, "new_imei", o.newImei, "new_model_count", "1", "model_name", str(m, "name"),
                "imei", o.imei, "imodel_count", "1", "trecovery_price", money(price), "subsidy_number", "S" + o.number.substring(1),
                "subsidy", money(subsidy), "subsidy_count", "1", "total", money(price + subsidy)));
    }

    /** The platform staff's steps: examine ("3"→"8"), receive ("6"→"7"), settle ("7"→"11"). */
    private Map<String, Object> advance(Map<String, String> p) {
        Order o = order(p.get("order_id"));
        if (o.cancelled) throw fail("This order has been cancelled");
        JsonObject m = model(o.modelId);
        switch (o.agentStatus) {
            case "3":
                o.finalPrice = o.price;
                o.properties.clear();
                o.properties.add(new String[]{"Examination", "Passed"});
                o.properties.add(new String[]{"Order type", o.orderType == 1 ? "Trade-in" : "Recycle"});
                o.properties.add(new String[]{"IMEI", o.imei});
                if (o.orderType == 1) o.properties.add(new String[]{"New device", o.newBrand + " " + o.newModel});
                o.properties.add(new String[]{"Product photos", String.valueOf(o.photos.size())});
                o.agentStatus = "8";
                message(o.agentId, o.id, "Order examined", "Order " + o.number + " (" + str(m, "name") + ") passed the examination at " + str(region(agentById(o.agentId)), "symbol") + money(o.finalPrice)
                        + (o.channel.equals("1") ? ". Please confirm it." : ". Waiting for the customer to confirm."));
                break;
            case "6":
                o.agentStatus = "7";
                o.logistics.add(0, new String[]{"Received", now(), "Signed for at the warehouse"});
                message(o.agentId, o.id, "Device received", "The warehouse received the device of order " + o.number + ".");
                break;
            case "7":
                o.agentStatus = "11";
                o.settleTime = now();
                o.settleStamp = ++stamp;
                o.commission = round(o.finalPrice * Double.parseDouble(agentById(o.agentId).rebate) / 100);
                message(o.agentId, o.id, "Order settled", "Order " + o.number + " is settled. Commission " + str(region(agentById(o.agentId)), "symbol") + money(o.commission) + " was added to your wallet.");
                break;
            default:
                throw fail("Order " + o.number + " has no back-office step at status " + o.agentStatus);
        }
        return ok("Done", detailJson(o, agentById(o.agentId)));
    }

    // ---------------------------------------------------------------- store side

    private Map<String, Object> storeInfo(Map<String, String> p) {
        Account a = user(p, "B");
        Map<String, String> s = a.store != null ? a.store : Map.of();
        JsonObject region = region(a);
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : List.of("province", "address", "name", "phone", "bank_name", "bank_no", "payee_name")) d.put(k, s.getOrDefault(k, ""));
        d.put("rebate", a.rebate + "%");
        d.put("bank", list(region.getAsJsonArray("banks"), null));
        d.put("city", list(region.getAsJsonArray("cities"), null));
        return ok(d);
    }

    private Map<String, Object> saveStoreInfo(Map<String, String> p) {
        Account a = user(p, "B");
        Map<String, String> s = new LinkedHashMap<>();
        for (String k : List.of("province", "address", "name", "phone", "bank_name", "payee_name", "bank_no")) {
            if (blank(p.get(k))) throw fail("Please fill in all the store information");
            s.put(k, p.get(k).trim());
        }
        a.store = s;
        return ok("Store information saved", null);
    }

    private Map<String, Object> payout(Map<String, String> p) {
        Account a = user(p, "B");
        Map<String, String> s = a.payout != null ? a.payout : Map.of();
        return ok(obj("id", s.getOrDefault("id", ""), "type", s.getOrDefault("type", "1"), "name", s.getOrDefault("name", ""), "account", s.getOrDefault("account", "")));
    }

    private Map<String, Object> savePayout(Map<String, String> p) {
        Account a = user(p, "B");
        String name = p.getOrDefault("name", "").trim(), account = p.getOrDefault("account", "").trim(), type = p.getOrDefault("type", "");
        if (name.isEmpty() || account.isEmpty()) throw fail("Please enter the account name and number");
        if (!type.equals("1") && !type.equals("2")) throw fail("Please choose the account type");
        if (account.length() < 8) throw fail("The account number needs at least 8 characters");
        a.payout = new LinkedHashMap<>(Map.of("id", "10" + a.id, "type", type, "name", name, "account", account));
        return ok("Collection account saved", null);
    }

    private double balance(Account a) {
        double b = 0;
        for (Order o : orders.values()) if (a.id.equals(o.agentId) && o.settleTime != null) b += o.commission;
        for (Withdrawal w : a.withdrawals) b -= w.amount;
        return round(b);
    }

    private Map<String, Object> wallet(Map<String, String> p) {
        Account a = user(p, "B");
        return ok(obj("balance", money(balance(a)), "symbol", str(region(a), "symbol")));
    }

    private Map<String, Object> bills(Map<String, String> p) {
        Account a = user(p, "B");
        Map<Integer, Map<String, Object>> byStamp = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (Order o : orders.values()) {
            if (a.id.equals(o.agentId) && o.settleTime != null) byStamp.put(o.settleStamp, obj("type", "2", "status", "1", "create_time", o.settleTime, "price", money(o.commission), "order_id", o.id));
        }
        for (Withdrawal w : a.withdrawals) byStamp.put(w.stamp, obj("type", "1", "status", "0", "create_time", w.time, "price", money(w.amount)));
        return ok(page(new ArrayList<>(byStamp.values()), p.get("p")));
    }

    private Map<String, Object> withdraw(Map<String, String> p) {
        Account a = user(p, "B");
        if (a.payout == null) throw fail("Please bind a collection account first");
        if (!a.payout.get("id").equals(p.getOrDefault("acc_id", ""))) throw fail("Unknown collection account");
        double amount;
        try {
            amount = round(Double.parseDouble(p.getOrDefault("price", "").trim()));
        } catch (NumberFormatException e) {
            throw fail("Please enter the amount to withdraw");
        }
        if (amount <= 0) throw fail("Please enter the amount to withdraw");
        if (amount > balance(a)) throw fail("The amount is more than your balance");
        Withdrawal w = new Withdrawal();
        w.amount = amount;
        w.time = now();
        w.stamp = ++stamp;
        a.withdrawals.add(w);
        message(a.id, "", "Withdrawal submitted", "Your withdrawal of " + str(region(a), "symbol") + money(amount) + " to account "
                + a.payout.get("account") + " is being processed.");
        return ok("Withdrawal submitted", null);
    }

    private Map<String, Object> messages(Map<String, String> p) {
        Account a = user(p, "B");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            Msg m = msgs.get(i);
            if (m.agentId.equals(a.id)) list.add(obj("id", m.id, "order_id", m.orderId, "status", m.status, "title", m.title, "content", m.content, "create_time", m.time));
        }
        return ok(page(list, p.get("p")));
    }

    private Map<String, Object> readMessage(Map<String, String> p) {
        Account a = user(p, "B");
        for (Msg m : msgs) {
            if (m.id.equals(p.get("info_id")) && m.agentId.equals(a.id)) {
                m.status = "1";
                return ok("", null);
            }
        }
        throw fail("Message not found");
    }

    private Map<String, Object> countsC(Map<String, String> p) {
        Account a = user(p, "C");
        int photo = 0, confirm = 0;
        for (Order o : orders.values()) {
            if (!a.id.equals(o.clientId)) continue;
            String s = customerStatus(o);
            if (s.equals("1")) photo++;
            if (s.equals("3")) confirm++;
        }
        return ok(obj("si_count", 0, "photo_count", photo, "confirm_count", confirm));
    }

    private Map<String, Object> countsB(Map<String, String> p) {
        Account a = user(p, "B");
        int unread = 0, photo = 0, confirm = 0, send = 0;
        for (Msg m : msgs) if (m.agentId.equals(a.id) && m.status.equals("0")) unread++;
        for (Order o : orders.values()) {
            if (o.cancelled || !a.id.equals(o.agentId)) continue;
            if (o.agentStatus.equals("2")) photo++;
            if (o.agentStatus.equals("8")) confirm++;
            if (o.agentStatus.equals("5")) send++;
        }
        return ok(obj("si_count", unread, "photo_count", photo, "confirm_count", confirm, "send_count", send));
    }

    private void message(String agentId, String orderId, String title, String content) {
        Msg m = new Msg();
        m.id = String.valueOf(msgs.size() + 1);
        m.agentId = agentId;
        m.orderId = orderId;
        m.title = title;
        m.content = content;
        m.time = now();
        msgs.add(m);
    }

    private Account agentById(String id) {
        for (Account a : agents.values()) if (a.id.equals(id)) return a;
        throw fail("Store not found");
    }

    private JsonObject region(Account a) {
        JsonObject regions = cat.getAsJsonObject("regions");
        JsonObject r = regions.getAsJsonObject(String.valueOf(a.countryId));
        return r != null ? r : regions.getAsJsonObject("2");
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> env(int code, String flag, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("flag", flag);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return env(0, "Success", "", data);
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return env(0, "Success", msg, data);
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> idName(JsonObject o) {
        return obj("id", str(o, "id"), "name", str(o, "name"));
    }

    private static List<Map<String, Object>> reportJson(List<String[]> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] r : rows) list.add(obj("title", r[0], "sub", r[1]));
        return list;
    }

    /** Elements of a JSON array as strings (or objects), each mapped by f when given. */
    private static List<Object> list(JsonArray a, java.util.function.Function<String, Object> f) {
        List<Object> out = new ArrayList<>();
        if (a == null) return out;
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) out.add(f == null ? e.getAsString() : f.apply(e.getAsString()));
            else out.add(e);
        }
        return out;
    }

    private static <T> List<Object> map(Iterable<T> items, java.util.function.Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    private static List<JsonObject> filter(Map<String, JsonObject> all, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all.values()) if (str(o, key).equals(value == null ? "" : value)) out.add(o);
        return out;
    }

    private static <T> List<T> page(List<T> list, String p) {
        int page = Math.max(1, intOf(p, 1));
        int from = Math.min(list.size(), (page - 1) * PAGE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    private static void index(JsonObject cat, String key, Map<String, JsonObject> into) {
        for (JsonElement e : cat.getAsJsonArray(key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int intOf(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank() || s.trim().equals("null");
    }

    private static String need(Map<String, String> p, String key, String msg) {
        if (blank(p.get(key))) throw fail(msg);
        return p.get(key).trim();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A catalogue path ("/img/x.png") as a URL this server serves; full URLs pass through. */
    private String url(String path) {
        return path.startsWith("http") ? path : base + path;
    }

    private static final Pattern OSS = Pattern.compile("https?://([^./]+)\\.(127\\.0\\.0\\.1|localhost)(:\\d+)?/([^?]*).*");

    /**
     * An uploaded photo's URL as the app builds it ("https://bucket.endpoint/key") turned into the
     * path this server stores the PUT under ("http://127.0.0.1:port/bucket/key").
     */
    private String ossUrl(String u) {
        Matcher m = OSS.matcher(u.trim());
        return m.matches() ? base + "/" + m.group(1) + "/" + m.group(4) : u.trim();
    }

    private List<String> splitUrls(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) if (!blank(s)) out.add(ossUrl(s));
        return out;
    }
}
