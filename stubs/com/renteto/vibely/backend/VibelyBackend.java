// Replacement of the app's own backend REST API (the server behind AppConfig.vibelyUrl), in memory on localhost.
package com.renteto.vibely.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own backend REST API (the server behind AppConfig.vibelyUrl and
 * ssoUrl), which can't be had here. It serves the 33 endpoints of the app's Retrofit interfaces
 * (vibelycall/network: AuthApi, ApiService, SpamApi, AnalyticsApi) with the request and response
 * shapes of the app's models, keeping everything in memory: accounts with hashed passwords,
 * access and refresh tokens, e-mail verification (a password login needs it) and password-reset
 * links, SMS codes in the form 123-456 (written to the log and to {@link #outbox}, there is no SMS
 * here), phone numbers, call logs, spam reports, bookings, reminders, subscriptions, feature,
 * referral and notification-id reports and data dumps.
 *
 * Start: {@code java -cp <classpath> com.renteto.vibely.backend.VibelyBackend [port]} (README), or
 * {@link #start(int)} in-process. A subscription turns premium only for a purchase the store has
 * confirmed through {@link #confirmStorePurchase} (the stand-in for the store's server API).
 */
public final class VibelyBackend {

    /** One account. */
    static final class Account {
        String name;
        String email;
        String passwordHash;
        String googleId;
        boolean emailVerified;
        final List<JsonObject> phoneNumbers = new ArrayList<>();
        final Map<String, String> smsCodes = new HashMap<>();
        JsonObject subscription;
        final Map<String, Boolean> features = new LinkedHashMap<>();
        JsonObject referral;
        String notificationId;
        int shares;
        boolean assistant = true;
        final List<JsonObject> callLogs = new ArrayList<>();
        final Map<Long, JsonObject> spamReports = new LinkedHashMap<>();
        final List<JsonObject> actions = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        final List<JsonObject> dumps = new ArrayList<>();
        final List<JsonObject> bookings = new ArrayList<>();
        final List<JsonObject> reminders = new ArrayList<>();
        final List<JsonObject> tryLater = new ArrayList<>();
        final List<String> urgent = new ArrayList<>();
    }

    private static final String PREMIUM_SKU = "01premium";
    /** The premium plan's monthly price in micros (AccountModel.price). */
    private static final String PREMIUM_PRICE_MICROS = "4990000";
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> verificationLinks = new HashMap<>();
    private final Map<String, String> resetLinks = new HashMap<>();
    private final Map<String, JsonObject> storePurchases = new HashMap<>();
    /** Every e-mail and SMS the backend would have sent, as "to: text", in order. */
    public final List<String> outbox = new ArrayList<>();

    private VibelyBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static VibelyBackend start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        VibelyBackend backend = new VibelyBackend(http);
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        VibelyBackend backend = start(port);
        System.out.println("Vibely backend replacement on " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The store's server confirms a purchase token (what the backend would ask the store). */
    public synchronized void confirmStorePurchase(String token, String sku, String orderId) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("sku", sku);
        purchase.addProperty("orderId", orderId);
        storePurchases.put(token, purchase);
    }

    // ---- HTTP plumbing -----------------------------------------------------------------------

    private static final class Reply extends RuntimeException {
        final int status;
        final String body;
        final String type;

        Reply(int status, String body, String type) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static Reply text(int status, String body) {
        return new Reply(status, body, "text/plain; charset=utf-8");
    }

    private Reply json(int status, Object body) {
        return new Reply(status, body instanceof JsonElement ? body.toString() : gson.toJson(body), "application/json; charset=utf-8");
    }

    /** The error body of the app's models/retrofit/error (errors[].message, defaultMessage). */
    private Reply error(int status, String message, String param) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("param", param);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        body.addProperty("defaultMessage", message);
        return json(status, body);
    }

    private Reply ok() {
        return json(200, new JsonObject());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (Reply r) {
            reply = r;
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage(), "body");
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, String body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String route = method + " " + path;
        switch (route) {
            case "POST /auth/login": return login(form(body));
            case "POST /users/register/email": return registerEmail(form(body));
            case "POST /users/register/google": return registerGoogle(form(body));
            case "POST /users/verify/request/email": return requestEmailVerification(form(body));
            case "GET /users/verify/email": return verifyEmail(form(exchange.getRequestURI().getRawQuery()));
            case "POST /users/request/passwordreset": return requestPasswordReset(form(body));
            case "POST /users/password/reset": return resetPassword(form(body));
            default: break;
        }
        Account user = user(exchange);
        if (method.equals("GET") && path.startsWith("/phoneBook/") && path.indexOf('/', 11) < 0) {
            return spamProbability(URLDecoder.decode(path.substring(11), StandardCharsets.UTF_8));
        }
        switch (route) {
            case "GET /auth/getUserName": {
                JsonObject name = new JsonObject();
                name.addProperty("name", user.name);
                return json(200, name);
            }
            case "GET /users/phonenumber": return json(200, gson.toJsonTree(user.phoneNumbers));
            case "POST /users/phonenumber/add": return addPhoneNumber(user, object(body));
            case "POST /users/verify/request/sms": return requestSms(user, required(object(body), "number").getAsString());
            case "POST /users/verify/sms": return verifySms(user, object(body));
            case "POST /payment/subscription/add": return addSubscription(user, object(body));
            case "POST /payment/subscription/cancel": return cancelSubscription(user, object(body));
            case "GET /payment/subscription/status": return json(200, status(user));
            case "POST /users/referral": {
                JsonObject referral = object(body);
                required(referral, "referral");
                user.referral = referral;
                return ok();
            }
            case "POST /users/notification_id":
                user.notificationId = required(object(body), "notification_id").getAsString();
                return ok();
            case "POST /users/events":
                required(object(body), "events").getAsJsonArray().forEach(e -> user.events.add(e.getAsJsonObject()));
                return ok();
            case "POST /users/daily-data-dump":
            case "POST /users/initial-data-dump": return dataDump(user, object(body), path);
            case "POST /users/features": {
                for (JsonElement feature : required(object(body), "features").getAsJsonArray()) {
                    JsonObject f = feature.getAsJsonObject();
                    user.features.put(required(f, "feature").getAsString(), required(f, "enabled").getAsBoolean());
                }
                return ok();
            }
            case "POST /phonebook/log/new": return callLog(user, object(body));
            case "POST /users/shared":
                user.shares++;
                return ok();
            case "DELETE /users/services/assistant/remove":
                user.assistant = false;
                return ok();
            case "POST /phoneBook/log/report": {
                JsonObject report = object(body);
                user.spamReports.put(required(report, "timestamp").getAsLong(), report);
                return ok();
            }
            case "POST /phonebook/log/unreport": {
                long timestamp = required(object(body), "timestamp").getAsLong();
                if (user.spamReports.remove(timestamp) == null) throw error(404, "No report for this call", "timestamp");
                return ok();
            }
            case "POST /phonebook/call/book": return book(user, object(body));
            case "POST /phonebook/call/remind": return remind(user, object(body));
            case "POST /phonebook/call/post-remind": {
                JsonObject reminder = object(body);
                required(reminder, "caller");
                reminder.addProperty("at", Instant.now().toString());
                user.reminders.add(reminder);
                return ok();
            }
            case "POST /phonebook/call/urgent":
                user.urgent.add(required(object(body), "caller").getAsString());
                return ok();
            case "PUT /phonebook/log/action": {
                JsonObject action = object(body);
                required(action, "timestamp");
                required(action, "user_action");
                user.actions.add(action);
                return ok();
            }
            case "POST /phonebook/call/feedback": {
                JsonObject option = object(body);
                required(option, "caller");
                user.tryLater.add(option);
                return ok();
            }
            default:
                throw error(404, "No such endpoint: " + route, "path");
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        if (body == null || body.isEmpty()) return fields;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private String field(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) throw error(400, name + " is required", name);
        return value;
    }

    private JsonObject object(String body) {
        JsonElement element = JsonParser.parseString(body);
        if (!element.isJsonObject()) throw error(400, "A JSON object is required", "body");
        return element.getAsJsonObject();
    }

    private JsonElement required(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) throw error(400, name + " is required", name);
        return value;
    }

    // ---- accounts and tokens -----------------------------------------------------------------

    private String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** AuthenticationResponse: access_token, token_type, expires_in, refresh_token. */
    private Reply issueTokens(Account account) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, account.email);
        refreshTokens.put(refresh, account.email);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        tokens.addProperty("refresh_token", refresh);
        return json(200, tokens);
    }

    private Account user(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String email = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
        if (email == null) throw error(401, "Invalid access token", "Authorization");
        return accounts.get(email);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private Reply login(Map<String, String> form) {
        String grant = field(form, "grant_type");
        if (grant.equals("password")) {
            Account account = accounts.get(key(field(form, "username")));
            if (account == null || account.passwordHash == null || !account.passwordHash.equals(hash(field(form, "password")))) {
                throw error(401, "Invalid email or password", "password");
            }
            if (!account.emailVerified) throw error(401, "E-mail not verified", "username");
            return issueTokens(account);
        }
        if (grant.equals("refresh_token")) {
            String email = refreshTokens.remove(field(form, "refresh_token"));
            if (email == null) throw error(401, "Invalid refresh token", "refresh_token");
            accessTokens.values().removeIf(email::equals);
            return issueTokens(accounts.get(email));
        }
        throw error(400, "Unsupported grant_type", "grant_type");
    }

    private Reply registerEmail(Map<String, String> form) {
        String email = key(field(form, "email"));
        if (accounts.containsKey(email)) throw text(409, "UserExists");
        Account account = new Account();
        account.name = field(form, "name");
        account.email = email;
        account.passwordHash = hash(field(form, "password"));
        accounts.put(email, account);
        sendVerificationLink(account);
        JsonObject created = new JsonObject();
        created.addProperty("name", account.name);
        created.addProperty("email", account.email);
        return json(201, created);
    }

    /**
     * The id token's claims (sub, email, name) are read from its payload; the signature can't be
     * checked against Google here.
     */
    private Reply registerGoogle(Map<String, String> form) {
        String[] parts = field(form, "id_token").split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error(401, "Invalid id_token", "id_token");
        }
        if (!claims.has("sub") || !claims.has("email")) throw error(401, "Invalid id_token", "id_token");
        String email = key(claims.get("email").getAsString());
        Account account = accounts.get(email);
        if (account == null) {
            account = new Account();
            account.email = email;
            account.name = claims.has("name") ? claims.get("name").getAsString() : email;
            accounts.put(email, account);
        } else if (account.googleId != null && !account.googleId.equals(claims.get("sub").getAsString())) {
            throw error(401, "Invalid id_token", "id_token");
        }
        account.googleId = claims.get("sub").getAsString();
        account.emailVerified = true;
        return issueTokens(account);
    }

    private void sendVerificationLink(Account account) {
        String token = newToken();
        verificationLinks.put(token, account.email);
        send(account.email, "Verify your e-mail: " + url() + "users/verify/email?token=" + token);
    }

    private Reply requestEmailVerification(Map<String, String> form) {
        Account account = accounts.get(key(field(form, "email")));
        if (account == null) throw error(404, "Unknown e-mail", "email");
        sendVerificationLink(account);
        return ok();
    }

    private Reply verifyEmail(Map<String, String> query) {
        String email = verificationLinks.remove(field(query, "token"));
        if (email == null) throw error(404, "Unknown or used link", "token");
        accounts.get(email).emailVerified = true;
        return ok();
    }

    private Reply requestPasswordReset(Map<String, String> form) {
        Account account = accounts.get(key(field(form, "email")));
        if (account == null) throw error(404, "Unknown e-mail", "email");
        String token = newToken();
        resetLinks.put(token, account.email);
        send(account.email, "Reset your password: " + url() + "users/password/reset?token=" + token);
        return new Reply(204, "", "text/plain");
    }

    private Reply resetPassword(Map<String, String> form) {
        String email = resetLinks.remove(field(form, "token"));
        if (email == null) throw error(404, "Unknown or used link", "token");
        Account account = accounts.get(email);
        account.passwordHash = hash(field(form, "password"));
        accessTokens.values().removeIf(email::equals);
        refreshTokens.values().removeIf(email::equals);
        return ok();
    }

    private void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[backend] to " + to + ": " + text);
    }

    // ---- phone numbers -------------------------------------------------------------------------

    private static String digits(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    private JsonObject phone(Account user, String number) {
        for (JsonObject phone : user.phoneNumbers) {
            if (digits(phone.get("phone_number").getAsString()).equals(digits(number))) return phone;
        }
        return null;
    }

    private Reply addPhoneNumber(Account user, JsonObject body) {
        String number = required(body, "number").getAsString();
        if (phone(user, number) != null) throw text(400, "NumberAlreadyAdded");
        JsonObject phone = new JsonObject();
        phone.addProperty("phone_number", number);
        phone.addProperty("label", body.has("label") && !body.get("label").isJsonNull() ? body.get("label").getAsString() : "Mobile");
        phone.addProperty("is_activated", 0);
        user.phoneNumbers.add(phone);
        return requestSms(user, number);
    }

    private Reply requestSms(Account user, String number) {
        if (phone(user, number) == null) throw error(404, "Number not added", "number");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        user.smsCodes.put(digits(number), code);
        send(number, "Your Vibely code is " + code.substring(0, 3) + "-" + code.substring(3));
        return ok();
    }

    private Reply verifySms(Account user, JsonObject body) {
        String number = required(body, "number").getAsString();
        String code = required(body, "code").getAsString();
        JsonObject phone = phone(user, number);
        if (phone == null || !code.equals(user.smsCodes.get(digits(number)))) throw error(400, "Invalid code", "code");
        user.smsCodes.remove(digits(number));
        phone.addProperty("is_activated", 1);
        return ok();
    }

    // ---- subscription --------------------------------------------------------------------------

    /** AccountModel: plan, price, token, orderID, status, cancellationExpiration, cancelledAt. */
    private JsonObject status(Account user) {
        if (user.subscription != null) {
            JsonElement expiry = user.subscription.get("cancellationExpiration");
            if (expiry == null || Instant.parse(expiry.getAsString()).isAfter(Instant.now())) return user.subscription;
        }
        JsonObject lite = new JsonObject();
        lite.addProperty("plan", "lite");
        return lite;
    }

    private Reply addSubscription(Account user, JsonObject body) {
        JsonObject details = required(body, "details").getAsJsonObject();
        String token = required(details, "token").getAsString();
        JsonObject confirmed = storePurchases.get(token);
        if (confirmed == null || required(details, "state").getAsInt() != 1
                || !confirmed.get("sku").getAsString().equals(required(details, "sku").getAsString())
                || !confirmed.get("orderId").getAsString().equals(required(details, "orderId").getAsString())
                || !PREMIUM_SKU.equals(confirmed.get("sku").getAsString())) {
            throw error(402, "The purchase could not be verified", "details");
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("plan", "premium");
        subscription.addProperty("price", PREMIUM_PRICE_MICROS);
        subscription.addProperty("token", token);
        subscription.addProperty("orderID", confirmed.get("orderId").getAsString());
        subscription.addProperty("status", "active");
        user.subscription = subscription;
        return json(200, subscription);
    }

    private Reply cancelSubscription(Account user, JsonObject body) {
        String token = required(body, "token").getAsString();
        required(body, "survey");
        if (user.subscription == null || !token.equals(user.subscription.get("token").getAsString())) {
            throw error(404, "No subscription with this token", "token");
        }
        Instant now = Instant.now();
        user.subscription.addProperty("status", "cancelled");
        user.subscription.addProperty("cancelledAt", now.toString());
        user.subscription.addProperty("cancellationExpiration", now.plus(30, ChronoUnit.DAYS).toString());
        user.subscription.add("survey", body.get("survey"));
        user.subscription.add("justification", body.get("justification"));
        return json(200, user.subscription);
    }

    // ---- phone book and call reports ---------------------------------------------------------

    private Reply callLog(Account user, JsonObject report) {
        required(report, "caller");
        required(report, "timestamp");
        user.callLogs.add(report);
        return ok();
    }

    private Reply dataDump(Account user, JsonObject data, String path) {
        required(data, "contacts");
        JsonArray calls = required(data, "call_logs").getAsJsonArray();
        required(data, "events");
        data.addProperty("kind", path.contains("initial") ? "initial" : "daily");
        user.dumps.add(data);
        for (JsonElement call : calls) callLog(user, call.getAsJsonObject());
        return ok();
    }

    /**
     * p_spam grows with the number of users whose spam report points at one of their calls from
     * this number: n reporters give n / (n + 1).
     */
    private Reply spamProbability(String number) {
        int reporters = 0;
        for (Account account : accounts.values()) {
            boolean reported = false;
            for (JsonObject call : account.callLogs) {
                if (!digits(call.get("caller").getAsString()).equals(digits(number))) continue;
                JsonObject report = account.spamReports.get(call.get("timestamp").getAsLong());
                if (report != null && (!report.has("is_spam") || report.get("is_spam").getAsBoolean())) reported = true;
            }
            if (reported) reporters++;
        }
        JsonObject probability = new JsonObject();
        probability.addProperty("p_spam", reporters / (reporters + 1f));
        return json(200, probability);
    }

    // ---- availability from the user's schedule ------------------------------------------------

    private static int minutes(String hourMinute) {
        String[] parts = hourMinute.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static boolean within(int minute, JsonElement window) {
        if (window == null || !window.isJsonObject()) return false;
        JsonObject w = window.getAsJsonObject();
        if (!w.has("start") || !w.has("end") || w.get("start").isJsonNull() || w.get("end").isJsonNull()) return false;
        String start = w.get("start").getAsString();
        String end = w.get("end").getAsString();
        if (start.isEmpty() || end.isEmpty()) return false;
        int s = minutes(start);
        int e = minutes(end);
        return s <= e ? minute >= s && minute < e : minute >= s || minute < e;
    }

    /** Whether the user is free at this time: not asleep, not at work on a work day, no event. */
    private static boolean free(ZonedDateTime time, JsonObject schedule, JsonArray events) {
        int minute = time.getHour() * 60 + time.getMinute();
        if (within(minute, schedule.get("sleep"))) return false;
        String day = time.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        JsonObject days = schedule.has("days") ? schedule.getAsJsonObject("days") : new JsonObject();
        String type = days.has(day) ? days.get(day).getAsString() : "";
        boolean workDay = type.equalsIgnoreCase("work")
                || (type.isEmpty() && time.getDayOfWeek() != DayOfWeek.SATURDAY && time.getDayOfWeek() != DayOfWeek.SUNDAY);
        if (workDay && within(minute, schedule.get("work"))) return false;
        long millis = time.toInstant().toEpochMilli();
        for (JsonElement event : events) {
            JsonObject e = event.getAsJsonObject();
            if (e.has("start") && e.has("end") && millis >= e.get("start").getAsLong() && millis < e.get("end").getAsLong()) return false;
        }
        return true;
    }

    private static ZonedDateTime now(JsonObject schedule) {
        JsonObject zone = schedule.has("time_zone") ? schedule.getAsJsonObject("time_zone") : null;
        int offsetMinutes = zone != null && zone.has("offSet") ? zone.get("offSet").getAsInt() : 0;
        if (Math.abs(offsetMinutes) > 18 * 60) offsetMinutes /= 60_000; // an offset given in ms
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofTotalSeconds(offsetMinutes * 60)).truncatedTo(ChronoUnit.MINUTES);
        return now.plusMinutes(15 - now.getMinute() % 15);
    }

    /** ServerReminderAvailabilities: {"availability": {"availability": the first free time}}. */
    private Reply remind(Account user, JsonObject option) {
        required(option, "caller");
        JsonObject schedule = required(option, "schedule").getAsJsonObject();
        JsonArray events = required(option, "events").getAsJsonArray();
        ZonedDateTime time = now(schedule);
        for (int step = 0; step < 7 * 96 && !free(time, schedule, events); step++) time = time.plusMinutes(15);
        JsonObject availability = new JsonObject();
        availability.addProperty("availability", time.toOffsetDateTime().toString());
        JsonObject reply = new JsonObject();
        reply.add("availability", availability);
        option.add("availability", availability);
        user.reminders.add(option);
        return json(200, reply);
    }

    /** A booking takes the first slot of `duration` minutes inside the offered availabilities. */
    private Reply book(Account user, JsonObject body) {
        required(body, "caller");
        JsonObject schedule = required(body, "schedule").getAsJsonObject();
        JsonArray events = required(body, "events").getAsJsonArray();
        int duration = required(body, "duration").getAsInt();
        JsonArray offered = required(body, "availabilities").getAsJsonArray();
        ZonedDateTime time = now(schedule);
        for (int step = 0; step < 14 * 96; step++, time = time.plusMinutes(15)) {
            if (fits(time, duration, offered, events)) {
                body.addProperty("timeslotStart", time.toOffsetDateTime().toString());
                body.addProperty("timeslotEnd", time.plusMinutes(duration).toOffsetDateTime().toString());
                user.bookings.add(body);
                return ok();
            }
        }
        throw error(409, "No free slot in the offered availabilities", "availabilities");
    }

    private static boolean fits(ZonedDateTime start, int duration, JsonArray offered, JsonArray events) {
        String day = start.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        int from = start.getHour() * 60 + start.getMinute();
        for (JsonElement element : offered) {
            JsonObject availability = element.getAsJsonObject();
            boolean onDay = false;
            for (JsonElement d : availability.getAsJsonArray("days")) onDay |= d.getAsString().equalsIgnoreCase(day);
            if (!onDay || from < minutes(availability.get("start").getAsString()) || from + duration > minutes(availability.get("end").getAsString())) continue;
            long s = start.toInstant().toEpochMilli();
            long e = s + duration * 60_000L;
            boolean clash = false;
            for (JsonElement event : events) {
                JsonObject ev = event.getAsJsonObject();
                if (ev.has("start") && ev.has("end") && s < ev.get("end").getAsLong() && e > ev.get("start").getAsLong()) clash = true;
            }
            if (!clash) return true;
        }
        return false;
    }

    // ---- what a run or test reads back ---------------------------------------------------------

    /** What the backend holds for one user, as JSON (for a run's log or a test's check). */
    public synchronized JsonObject dump(String email) {
        Account account = accounts.get(key(email));
        return account == null ? null : gson.toJsonTree(account).getAsJsonObject();
    }
}
