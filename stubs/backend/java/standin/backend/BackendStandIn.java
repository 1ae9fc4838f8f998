/*
 * Stand-in for the app's backend: the HTTP API that the program reads everything it shows from
 * (the Retrofit interfaces of hk.norrezo.core.api, com.ralvolin.moov.retrofit and the endpoint keys
 * of com.ralvolin.moov.network). The real server can't be had, so this small working replacement
 * serves a made-up catalogue and account from its own data file (backend/catalogue.json on the
 * classpath, with placeholder art and audio under backend/media), in the JSON and XML shapes that
 * the app's response parsers read. It keeps what the app sends (user playlists, favourites, logins)
 * in memory for as long as it runs.
 *
 * The app reaches it through its ApiHost setting: the system property moov.api.host set to url().
 *
 *   in-process (tests, the start launcher): BackendStandIn.start(0) or BackendStandIn.startHttps(0)
 *   on its own: java -cp stubs/backend/data stubs/backend/java/standin/backend/BackendStandIn.java [port] [--https]
 *
 * JDK only (com.sun.net.httpserver); no library.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {

    /** The system property of the app's ApiHost setting. */
    public static final String API_HOST_PROPERTY = "moov.api.host";

    private static final String DATA = "/backend/";
    private static final String TLS_KEYSTORE = DATA + "standin-tls.p12";
    private static final char[] TLS_PASSWORD = "standin".toCharArray();

    /** The sync types the collection keeps, in the order the sync service names them. */
    private static final String[] SYNC_TYPES = {"ADO", "VDO", "PAT", "PCO", "PAB", "PC", "PP", "UPL", "OUPL"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final String scheme;

    // the catalogue, by id, in the data file's order
    private final Map<String, Object> user;
    private final Map<String, Map<String, Object>> artists = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> albums = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> songs = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> playlists = new LinkedHashMap<>();
    private final Map<String, Object> landing;
    // menu and category pages: the menu's entries and the categories they open, by id
    private final List<Object> menu;
    private final List<Object> badges;
    private final Map<String, Map<String, Object>> categories = new LinkedHashMap<>();

    // what the app sends, kept while the server runs
    private final SecureRandom random = new SecureRandom();
    // the account's collection, untouched, was last changed a minute before the server started:
    // the sync service keeps whole seconds, so a change made in the server's first second is newer
    private final Date started = new Date(System.currentTimeMillis() - 60_000);
    private final Map<String, Login> tickets = new HashMap<>();
    private final Map<String, Login> sessions = new HashMap<>();
    private final Map<String, Login> logonTokens = new HashMap<>();
    private final Map<String, UserPlaylist> userPlaylists = new LinkedHashMap<>();
    private final Map<String, Map<String, Date>> favourites = new HashMap<>();
    private final Map<String, Map<String, Date>> deleted = new HashMap<>();
    private final Map<String, Date> changed = new HashMap<>();
    private int nextUserPlaylist = 1;

    private static final class Login {
        final String session;
        final String logonToken;

        Login(String session, String logonToken) {
            this.session = session;
            this.logonToken = logonToken;
        }
    }

    private static final class UserPlaylist {
        final String id;
        String name;
        String desc;
        List<String> productIds;
        byte[] image;
        Date date;

        UserPlaylist(String id) {
            this.id = id;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // start and stop

    /** Plain HTTP on 127.0.0.1; port 0 takes a free one. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), "http");
    }

    /**
     * HTTPS on 127.0.0.1 with the data's self-signed certificate (for localhost and 127.0.0.1), for
     * clients that refuse cleartext. It also makes this JVM trust that certificate (trust()).
     */
    public static BackendStandIn startHttps(int port) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        trust();
        return new BackendStandIn(https, "https");
    }

    /**
     * Adds the stand-in's certificate to this JVM's default trust store (javax.net.ssl.trustStore
     * becomes a copy of the current one plus that certificate), so that HTTP clients made from now
     * on, the app's among them, accept startHttps() servers. Call it before the app builds them.
     */
    public static void trust() throws IOException {
        try {
            KeyStore own = KeyStore.getInstance("PKCS12");
            try (InputStream in = resource(TLS_KEYSTORE)) {
                own.load(in, TLS_PASSWORD);
            }
            String current = System.getProperty("javax.net.ssl.trustStore");
            File base = current != null ? new File(current)
                    : new File(System.getProperty("java.home"), "lib/security/cacerts");
            String type = current != null ? System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType())
                    : KeyStore.getDefaultType();
            String password = current != null ? System.getProperty("javax.net.ssl.trustStorePassword", "") : "changeit";
            KeyStore trusted = KeyStore.getInstance(type);
            if (base.isFile()) {
                try (InputStream in = Files.newInputStream(base.toPath())) {
                    trusted.load(in, password.toCharArray());
                }
            } else {
                trusted.load(null, null);
            }
            trusted.setCertificateEntry("backend-stand-in", own.getCertificate("standin"));
            File file = File.createTempFile("standin-trust", ".p12");
            file.deleteOnExit();
            KeyStore copy = KeyStore.getInstance("PKCS12");
            copy.load(null, null);
            for (String alias : Collections.list(trusted.aliases())) {
                if (trusted.isCertificateEntry(alias)) copy.setCertificateEntry(alias, trusted.getCertificate(alias));
            }
            try (OutputStream out = Files.newOutputStream(file.toPath())) {
                copy.store(out, TLS_PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(TLS_PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in trust store", e);
        }
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = resource(TLS_KEYSTORE)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, TLS_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, TLS_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in TLS key", e);
        }
    }

    @SuppressWarnings("unchecked")
    private BackendStandIn(HttpServer server, String scheme) throws IOException {
        this.server = server;
        this.scheme = scheme;
        Map<String, Object> data;
        try (InputStream in = resource(DATA + "catalogue.json")) {
            data = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        user = map(data, "user");
        for (Object o : list(data, "artists")) artists.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        for (Object o : list(data, "albums")) albums.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        for (Object o : list(data, "songs")) songs.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        for (Object o : list(data, "playlists")) playlists.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        landing = map(data, "landing");
        menu = list(data, "menu");
        badges = list(data, "badges");
        for (Object o : list(data, "categories")) categories.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        // videos and the concerts that hold them
        for (Object o : list(data, "concerts")) concerts.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        for (Object o : list(data, "videos")) videos.put(str((Map<String, Object>) o, "id"), (Map<String, Object>) o);
        ads = map(data, "ads");
        account = map(data, "account"); // the account pages
        // the songs' content streams, and the ratings other listeners gave
        contentStreams = list(data, "contentStreams");
        for (Object o : list(data, "ratings")) rate(str(cast(o), "isrc"), str(cast(o), "by"), Double.parseDouble(str(cast(o), "rating")));
        running = map(data, "running"); // run programmes

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address to set as the ApiHost setting, e.g. http://127.0.0.1:8080. */
    public String url() {
        return scheme + "://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        boolean https = false;
        for (String arg : args) {
            if (arg.equals("--https")) https = true;
            else port = Integer.parseInt(arg);
        }
        BackendStandIn backend = https ? startHttps(port) : start(port);
        System.out.println("Backend stand-in serving at " + backend.url()
                + " (run the app with -D" + API_HOST_PROPERTY + "=" + backend.url() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------
    // routing

    private static final class Call {
        final HttpExchange exchange;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String base;

        Call(HttpExchange exchange, String scheme) throws IOException {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.query = form(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            this.base = scheme + "://" + host;
        }

        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        /** The request's body, a JSON object. */
        Map<String, Object> json() {
            return cast(Json.parse(new String(body, StandardCharsets.UTF_8)));
        }

        String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            if (headers == null) return null;
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).trim().equalsIgnoreCase(name)) {
                        return pair.substring(eq + 1).trim();
                    }
                }
            }
            return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, scheme);
            String path = call.path;
            if (path.startsWith("/media/")) {
                media(call);
                return;
            }
            // share: the short links that the app's shares carry
            if (path.equals("/rest/v3/short-urls") && "POST".equals(exchange.getRequestMethod())) {
                shortLink(call);
                return;
            }
            if (path.startsWith("/rest/v3/short-urls/")) {
                parseShortLink(call, path.substring("/rest/v3/short-urls/".length()));
                return;
            }
            switch (path) {
                // landing
                case "/moov/api/landing/v2/landingList": json(call, 200, landingBody(call)); break;
                case "/moov/api/landing/getTopBanner": json(call, 200, topBanner(call)); break;
                case "/moov/api/landing/getPersonalizePlaylist": json(call, 200, personalize(call)); break;
                case "/moov/api/landing/getTopLandingButton": json(call, 200, accountBanner()); break;
                // search
                case "/search/api/search/search": json(call, 200, search(call)); break;
                case "/search/api/search/predictiveSearch": json(call, 200, predictive(call)); break;
                // profiles of artists, albums, playlists, charts and user playlists
                case "/moov/api/profile/getProfile": profile(call); break;
                case "/moov/api/profile/moduleDetail": moduleDetail(call); break;
                // songs, their streams and lyrics
                case "/moov/api/content/getProductDetail": productDetail(call); break;
                case "/moov/api/content/getProductSummaryList": json(call, 200, productSummaries(call)); break;
                case "/music/api/checkout": json(call, 200, checkout(call)); break;
                case "/moov/api/lyric/getLyric": json(call, 200, lyric(call)); break;
                // login and account
                case "/moov/api/user/getlogin":
                case "/music/api/getlogin": loginPage(call, 200, ""); break;
                case "/moov/api/user/login": login(call); break;
                case "/music/api/loginresult": loginResult(call); break;
                case "/music/api/autologin": json(call, 200, autoLogin(call)); break;
                // user playlists and favourites (cloud sync)
                case "/moov/api/sync/addUserPlaylist": json(call, 200, addUserPlaylist(call)); break;
                case "/moov/api/sync/removeUserPlaylist": json(call, 200, removeUserPlaylist(call)); break;
                case "/moov/api/sync/addFavourite": json(call, 200, favourite(call, true)); break;
                case "/moov/api/sync/removeFavourite": json(call, 200, favourite(call, false)); break;
                case "/moov/api/sync/sync": json(call, 200, syncData(call)); break;
                case "/moov/api/sync/syncDate": json(call, 200, syncDate()); break;
                case "/moov/api/sync/syncDetail": syncDetail(call); break;
                // downloads: each device's backup of its downloads, and restore
                case "/moov/api/sync/restoreDownloadedSong": json(call, 200, backupDownloads(call)); break;
                case "/moov/api/sync/getDeviceInfo": json(call, 200, backupDevices()); break;
                case "/moov/api/sync/getDownloadedSong2": json(call, 200, backupItems(call)); break;
                // the menu, category pages and onboarding
                case "/moov/api/menu/menuList": json(call, 200, menuList()); break;
                case "/moov/api/profile/getProfileList": json(call, 200, profileList(call)); break;
                case "/moov/api/onboard/artistHead": json(call, 200, onboardArtists(call, "")); break;
                case "/moov/api/onboard/artistNeighbour": json(call, 200, onboardArtists(call, call.q("contributorId"))); break;
                case "/moov/api/onboard/popularSong": json(call, 200, popularSong(call)); break;
                case "/moov/api/sync/updateOnBoardingPlayList": json(call, 200, onboardingPlaylist(call)); break;
                // badges, which the app caches at its start
                case "/moov/api/badge/getAllBadge": json(call, 200, allBadges(call)); break;
                // ads: the popup that the app keeps for its upsell dialog, and splash ads
                case "/moov/api/ad/getPopup": json(call, 200, popups(call)); break;
                case "/moov/api/ad/getAd": json(call, 200, splashAds(call)); break;
                // account pages: member buttons, login devices, VMS profile, registration page
                case "/vms/profile/button-settings": json(call, 200, obj("resultCode", 100, "buttons", list(account, "buttons"))); break;
                case "/vms/profile/delete-account/status": json(call, 200, withResult(map(account, "deleteAccount"))); break;
                case "/vms/profile/delete-account/create":
                case "/vms/profile/delete-account/cancel": json(call, 200, deleteAccount(path.substring(path.lastIndexOf('/') + 1))); break;
                case "/vms/profile/service-termination/button-setting": json(call, 200, withResult(map(account, "serviceTermination"))); break;
                case "/moov/api/user/deviceMapping": json(call, 200, deviceMapping()); break;
                case "/moov/api/user/unmapDevice": json(call, 200, unmapDevice(call)); break;
                case "/vms/MTGMainServlet": json(call, 200, userProfile(call)); break;
                case "/reg/mtg/addCookieRedirect.do": cookieRedirect(call); break;
                case REGISTRATION_PAGE: registrationPage(call); break;
                // the full player's content streams and ratings, play logs and recent plays
                case "/api/content-streams/search": json(call, 200, contentStreams(call)); break;
                case "/api/ratings/average": json(call, 200, ratingAverage(call)); break;
                case "/api/ratings/highrank": json(call, 200, topRatings(call)); break;
                case "/api/ratings": ratings(call); break;
                case "/playlogs": json(call, 200, playLogs(call)); break;
                case "/music/api/mtglog": json(call, 200, mtgLog(call)); break;
                case "/metadata/history/getProfile": json(call, 200, history(call, true)); break;
                case "/metadata/history/getProduct": json(call, 200, history(call, false)); break;
                // the run player's API (the run genres, audio guides, run status, songs by tempo)
                case "/moov/api/running/getGenre": json(call, 200, obj("resultCode", 0, "dataObject", runGenres())); break;
                case "/moov/api/running/updateGenre": json(call, 200, updateRunGenres(call)); break;
                case "/moov/api/running/getAudioGuide": json(call, 200, runAudioGuides(call)); break;
                case "/moov/api/running/updateStatus": json(call, 200, runStatus(call)); break;
                case "/moov/api/running/getRunningPlaylist": json(call, 200, runningPlaylist(call)); break;
                default:
                    System.err.println("backend stand-in: no such endpoint " + exchange.getRequestMethod() + " " + path);
                    json(call, 404, obj("resultCode", 99));
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] bytes = "{\"resultCode\":99}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // landing

    /** LandingBodyResponse: groups of "grid" profiles and "list" modules of products. */
    private Map<String, Object> landingBody(Call call) {
        List<Object> groups = new ArrayList<>();
        for (Object o : list(landing, "groups")) {
            Map<String, Object> group = cast(o);
            Map<String, Object> out = obj(
                    "groupId", str(group, "id"),
                    "displayType", str(group, "display"),
                    "name", str(group, "name"),
                    "desc", str(group, "desc"));
            List<Object> modules = new ArrayList<>();
            if ("grid".equals(str(group, "display"))) {
                List<Object> profiles = new ArrayList<>();
                for (Object item : list(group, "items")) profiles.add(gridProfile(call.base, (String) item));
                modules.add(obj("profiles", profiles));
            } else {
                for (Object m : list(group, "modules")) {
                    Map<String, Object> module = cast(m);
                    String[] target = str(module, "target").split(":");
                    modules.add(obj(
                            "name", str(module, "name"),
                            "toRefType", target[0],
                            "toRefValue", target[1],
                            "products", products(call.base, list(module, "songs"))));
                }
            }
            out.put("modules", modules);
            groups.add(out);
        }
        return obj("resultCode", 0, "checksum", 0, "dataObject", groups);
    }

    /** LandingBannerResponse: the banners of the first module. */
    private Map<String, Object> topBanner(Call call) {
        List<Object> banners = new ArrayList<>();
        for (Object o : list(landing, "banners")) {
            Map<String, Object> banner = cast(o);
            String[] target = str(banner, "target").split(":");
            banners.add(obj(
                    "bannerId", str(banner, "id"),
                    "refType", target[0],
                    "refValue", target[1],
                    "background", obj("path", art(call.base, str(banner, "art")))));
        }
        return obj("resultCode", 0, "checksum", 0,
                "dataObject", obj("modules", Collections.singletonList(obj("banners", banners))));
    }

    /** LandingPersonalizeResponse: the charts made for the listener. */
    private Map<String, Object> personalize(Call call) {
        Map<String, Object> personalize = map(landing, "personalize");
        List<Object> charts = new ArrayList<>();
        for (Object id : list(personalize, "charts")) {
            Map<String, Object> chart = playlists.get((String) id);
            charts.add(obj(
                    "refType", str(chart, "type"),
                    "playlistId", str(chart, "id"),
                    "name", str(chart, "title"),
                    "desc", str(chart, "desc"),
                    "thumbnail", art(call.base, str(chart, "art"))));
        }
        return obj("resultCode", 0, "dataObject", obj("title", str(personalize, "title"), "playlist", charts));
    }

    /** AccountBannerResponse: the listener's account needs no banner (no banner type). */
    private Map<String, Object> accountBanner() {
        return obj("resultCode", 0, "dataObject", obj("refType", ""));
    }

    /** One entry of a "grid" group, by "TYPE:ID". */
    private Map<String, Object> gridProfile(String base, String ref) {
        String[] key = ref.split(":");
        String type = key[0];
        String id = key[1];
        switch (type) {
            case "PAB": {
                Map<String, Object> album = albums.get(id);
                return obj("refType", "PAB", "refValue", id, "name", str(album, "title"),
                        "desc", artistName(str(album, "artist")), "thumbnail", art(base, str(album, "art")),
                        "qualities", QUALITIES);
            }
            case "PAT": {
                Map<String, Object> artist = artists.get(id);
                return obj("refType", "PAT", "refValue", id, "name", str(artist, "name"),
                        "thumbnail", art(base, str(artist, "art")));
            }
            default: {
                Map<String, Object> playlist = playlists.get(id);
                return obj("refType", str(playlist, "type"), "refValue", id, "name", str(playlist, "title"),
                        "desc", str(playlist, "desc"), "thumbnail", art(base, str(playlist, "art")));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // search

    /**
     * mobile SearchResponse: the catalogue filtered by the query (value), in pages (from, count).
     * An empty type asks for every section; otherwise the one section is the dataObject.
     */
    private Map<String, Object> search(Call call) {
        String query = call.q("value").trim().toLowerCase(Locale.ROOT);
        int from = number(call.q("from"), 0);
        int count = number(call.q("count"), 12);
        String type = call.q("type");

        List<Object> artistHits = new ArrayList<>();
        for (Map<String, Object> artist : artists.values()) {
            if (matches(query, str(artist, "name"))) {
                artistHits.add(obj("artistId", str(artist, "id"), "artist", str(artist, "name"),
                        "image", art(call.base, str(artist, "art"))));
            }
        }
        List<Object> albumHits = new ArrayList<>();
        for (Map<String, Object> album : albums.values()) {
            if (matches(query, str(album, "title"), artistName(str(album, "artist")))) {
                albumHits.add(obj("albumId", str(album, "id"), "albumTitle", str(album, "title"),
                        "artist", artistName(str(album, "artist")), "image", art(call.base, str(album, "art")),
                        "qualities", QUALITIES));
            }
        }
        List<Object> songHits = new ArrayList<>();
        List<Object> lyricHits = new ArrayList<>();
        for (Map<String, Object> song : songs.values()) {
            Map<String, Object> album = albums.get(str(song, "album"));
            if (matches(query, str(song, "title"), artistNames(song), str(album, "title"))) {
                songHits.add(product(call.base, song));
            }
            String line = matchingLine(query, str(song, "lyric"));
            if (line != null) {
                Map<String, Object> hit = product(call.base, song);
                hit.put("lyric", line);
                lyricHits.add(hit);
            }
        }
        List<Object> playlistHits = new ArrayList<>();
        for (Map<String, Object> playlist : playlists.values()) {
            if ("PP".equals(str(playlist, "type")) && matches(query, str(playlist, "title"), str(playlist, "desc"))) {
                playlistHits.add(obj("profileId", str(playlist, "id"),
                        "engName", str(playlist, "title"), "chiName", str(playlist, "title"),
                        "engContent", str(playlist, "desc"), "chiContent", str(playlist, "desc"),
                        "image", art(call.base, str(playlist, "art"))));
            }
        }
        Object dataObject;
        switch (type) {
            case "artist": dataObject = section(artistHits, from, count); break;
            case "album": dataObject = section(albumHits, from, count); break;
            case "product": dataObject = section(songHits, from, count); break;
            case "lyric": dataObject = section(lyricHits, from, count); break;
            case "playlist": dataObject = section(playlistHits, from, count); break;
            case "video": dataObject = section(videoHits(call.base, query), from, count); break;
            case "concert": dataObject = section(concertHits(call.base, query), from, count); break;
            default:
                dataObject = obj(
                        "artists", section(artistHits, from, count),
                        "albums", section(albumHits, from, count),
                        "concerts", section(concertHits(call.base, query), from, count),
                        "playlist", section(playlistHits, from, count),
                        "products", section(songHits, from, count),
                        "videos", section(videoHits(call.base, query), from, count),
                        "lyrics", section(lyricHits, from, count));
        }
        return obj("resultCode", 0, "dataObject", dataObject);
    }

    /** PredictiveSearchResponse: names that contain the query, up to count of each kind. */
    private Map<String, Object> predictive(Call call) {
        String query = call.q("value").trim().toLowerCase(Locale.ROOT);
        int count = number(call.q("count"), 5);
        List<Object> artistNames = new ArrayList<>();
        for (Map<String, Object> artist : artists.values()) {
            if (matches(query, str(artist, "name"))) artistNames.add(str(artist, "name"));
        }
        List<Object> albumTitles = new ArrayList<>();
        for (Map<String, Object> album : albums.values()) {
            if (matches(query, str(album, "title"))) albumTitles.add(str(album, "title"));
        }
        List<Object> songTitles = new ArrayList<>();
        for (Map<String, Object> song : songs.values()) {
            if (matches(query, str(song, "title"))) songTitles.add(str(song, "title"));
        }
        List<Object> playlistTitles = new ArrayList<>();
        for (Map<String, Object> playlist : playlists.values()) {
            if ("PP".equals(str(playlist, "type")) && matches(query, str(playlist, "title"))) {
                playlistTitles.add(str(playlist, "title"));
            }
        }
        return obj("resultCode", 0, "dataObject", obj(
                "artists", page(artistNames, 0, count),
                "albums", page(albumTitles, 0, count),
                "products", page(songTitles, 0, count),
                "playlist", page(playlistTitles, 0, count)));
    }

    private static Map<String, Object> section(List<Object> hits, int from, int count) {
        return obj("total", hits.size(), "primarySearch", page(hits, from, count), "secondarySearch", new ArrayList<>());
    }

    private static List<Object> page(List<Object> list, int from, int count) {
        int start = Math.min(Math.max(from, 0), list.size());
        int end = Math.min(start + Math.max(count, 0), list.size());
        return new ArrayList<>(list.subList(start, end));
    }

    private static boolean matches(String query, String... texts) {
        if (query.isEmpty()) return false;
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(query)) return true;
        }
        return false;
    }

    private static String matchingLine(String query, String lyric) {
        if (query.isEmpty() || lyric == null) return null;
        for (String line : lyric.split("\n")) {
            if (line.toLowerCase(Locale.ROOT).contains(query)) return line;
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // profiles

    /** ProfileResponse (and the older Profile parser): a profile and its modules. */
    private void profile(Call call) throws IOException {
        Map<String, Object> profile = profileOf(call.base, call.q("refType"), call.q("profileId"));
        if (profile == null) {
            json(call, 404, obj("resultCode", 99));
        } else {
            json(call, 200, obj("resultCode", 0, "dataObject", profile));
        }
    }

    /** ModuleDetailResponse: one module of a profile, by its id. */
    private void moduleDetail(Call call) throws IOException {
        String moduleId = call.q("moduleId");
        int dash = moduleId.indexOf('-');
        Map<String, Object> profile = dash < 0 ? null : profileOf(call.base, "", moduleId.substring(0, dash));
        if (profile != null) {
            for (Object o : list(profile, "modules")) {
                Map<String, Object> module = cast(o);
                if (moduleId.equals(module.get("moduleId"))) {
                    json(call, 200, obj("resultCode", 0, "dataObject", module));
                    return;
                }
            }
        }
        json(call, 404, obj("resultCode", 99));
    }

    /** The profile with this id (the id names its kind), or null. */
    private Map<String, Object> profileOf(String base, String refType, String id) {
        synchronized (this) {
            UserPlaylist userPlaylist = userPlaylists.get(id);
            if (userPlaylist != null) {
                Map<String, Object> out = profileHead("UPL", id, userPlaylist.name, userPlaylist.desc,
                        userPlaylist.image != null ? userPlaylistImage(base, id) : "");
                out.put("modules", Collections.singletonList(songsModule(base, id + "-songs", "Songs", userPlaylist.productIds)));
                return out;
            }
        }
        if (artists.containsKey(id)) {
            Map<String, Object> artist = artists.get(id);
            Map<String, Object> out = profileHead("PAT", id, str(artist, "name"), "", art(base, str(artist, "art")));
            List<Object> songIds = new ArrayList<>();
            for (Map<String, Object> song : songs.values()) {
                if (list(song, "artists").contains(id)) songIds.add(str(song, "id"));
            }
            List<Object> albumList = new ArrayList<>();
            for (Map<String, Object> album : albums.values()) {
                if (id.equals(str(album, "artist"))) albumList.add(albumEntry(base, album));
            }
            out.put("artists", Collections.singletonList(artistRef(base, id)));
            out.put("modules", List.of(
                    songsModule(base, id + "-songs", "Songs", songIds),
                    obj("displayType", "list", "moduleType", "PAB", "moduleId", id + "-albums",
                            "engName", "Albums", "chiName", "Albums", "refType", "PAB", "more", "N",
                            "albums", albumList)));
            return out;
        }
        if (albums.containsKey(id)) {
            Map<String, Object> album = albums.get(id);
            Map<String, Object> out = profileHead("PAB", id, str(album, "title"), artistName(str(album, "artist")),
                    art(base, str(album, "art")));
            List<Object> songIds = new ArrayList<>();
            for (Map<String, Object> song : songs.values()) {
                if (id.equals(str(song, "album"))) songIds.add(str(song, "id"));
            }
            out.put("qualities", QUALITIES);
            out.put("cnote", str(album, "label"));
            out.put("albumTrack", String.valueOf(songIds.size()));
            out.put("artists", Collections.singletonList(artistRef(base, str(album, "artist"))));
            out.put("modules", Collections.singletonList(songsModule(base, id + "-songs", "Songs", songIds)));
            return out;
        }
        if (playlists.containsKey(id)) {
            Map<String, Object> playlist = playlists.get(id);
            String type = str(playlist, "type");
            Map<String, Object> out = profileHead(type, id, str(playlist, "title"), str(playlist, "desc"),
                    art(base, str(playlist, "art")));
            if (playlist.containsKey("author")) out.put("author", obj("name", str(playlist, "author")));
            List<Object> songIds = list(playlist, "songs");
            if ("PC".equals(type)) {
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < songIds.size(); i++) {
                    Map<String, Object> item = product(base, songs.get((String) songIds.get(i)));
                    item.put("ranking", String.valueOf(i + 1));
                    item.put("previousRanking", String.valueOf(i + 1));
                    items.add(item);
                }
                out.put("modules", Collections.singletonList(obj("displayType", "chartList", "moduleType", "ADO",
                        "moduleId", id + "-chart", "engName", str(playlist, "title"), "chiName", str(playlist, "title"),
                        "refType", "ADO", "more", "N", "chartItems", items)));
            } else {
                out.put("modules", Collections.singletonList(songsModule(base, id + "-songs", "Songs", songIds)));
            }
            return out;
        }
        if (concerts.containsKey(id)) return concertProfile(base, id);
        Map<String, Object> run = runOf(id);
        if (run != null) return runProfile(base, run);
        return null;
    }

    private static Map<String, Object> profileHead(String type, String id, String title, String subtitle, String image) {
        List<Object> titles = List.of(title, subtitle);
        return obj(
                "refType", type,
                "profileId", id,
                "engTitle", titles,
                "chiTitle", titles,
                "engName", title,
                "chiName", title,
                "thumbnail", obj("path", image),
                "images", Collections.singletonList(obj("path", image)),
                "largeImages", Collections.singletonList(obj("path", image)));
    }

    private Map<String, Object> songsModule(String base, String moduleId, String name, List<?> songIds) {
        return obj("displayType", "list", "moduleType", "ADO", "moduleId", moduleId,
                "engName", name, "chiName", name, "refType", "ADO", "more", "N",
                "products", products(base, songIds));
    }

    private Map<String, Object> albumEntry(String base, Map<String, Object> album) {
        return obj("refType", "PAB", "albumId", str(album, "id"), "albumTitle", str(album, "title"),
                "artist", artistName(str(album, "artist")), "thumbnail", art(base, str(album, "art")),
                "qualities", QUALITIES);
    }

    // ---------------------------------------------------------------------------------------------
    // songs, streams, lyrics

    private static final String QUALITIES = "SD,HD";

    /** A product (song) as every product parser reads it. */
    private Map<String, Object> product(String base, Map<String, Object> song) {
        Map<String, Object> album = albums.get(str(song, "album"));
        String cover = art(base, str(album, "art"));
        List<Object> refs = new ArrayList<>();
        for (Object artistId : list(song, "artists")) refs.add(artistRef(base, (String) artistId));
        return obj(
                "refType", "ADO",
                "productType", "AUDIO",
                "productId", str(song, "id"),
                "productTitle", str(song, "title"),
                "albumId", str(album, "id"),
                "albumTitle", str(album, "title"),
                "artist", artistNames(song),
                "artists", refs,
                "albumCover", cover,
                "thumbnail", cover,
                "image", cover,
                "productLength", String.valueOf(number(song.get("seconds"), 1)),
                "explicit", "0",
                "onAir", "Y",
                "qualities", QUALITIES);
    }

    private List<Object> products(String base, List<?> songIds) {
        List<Object> out = new ArrayList<>();
        for (Object id : songIds) {
            Map<String, Object> song = songs.get(String.valueOf(id));
            if (song != null) out.add(product(base, song));
            else if (videos.containsKey(String.valueOf(id))) out.add(videoProduct(base, videos.get(String.valueOf(id))));
        }
        return out;
    }

    /** ProductResponse (and the older ProductDetail parser): a song with its credits and lyrics. */
    private void productDetail(Call call) throws IOException {
        if (videos.containsKey(call.q("productId"))) {
            json(call, 200, obj("resultCode", 0, "dataObject", videoProduct(call.base, videos.get(call.q("productId")))));
            return;
        }
        Map<String, Object> song = songs.get(call.q("productId"));
        if (song == null) {
            json(call, 404, obj("resultCode", 99));
            return;
        }
        Map<String, Object> album = albums.get(str(song, "album"));
        Map<String, Object> detail = product(call.base, song);
        List<Object> credits = new ArrayList<>();
        for (Object artistId : list(song, "artists")) {
            credits.add(obj("name", artistName((String) artistId), "refId", artistId));
        }
        detail.put("composers", credits);
        detail.put("lyrists", credits);
        detail.put("arrangers", credits);
        detail.put("producers", credits);
        detail.put("label", str(album, "label"));
        detail.put("copyright", "(P) " + str(album, "label"));
        detail.put("lyric", str(song, "lyric"));
        detail.put("rollingLyric", str(song, "rollingLyric"));
        // lyric snap: a song of the data file may allow lyric snaps ("lyricSnap": "1")
        detail.put("lyricSnap", str(song, "lyricSnap").isEmpty() ? "0" : str(song, "lyricSnap"));
        detail.put("badgeIdList", new ArrayList<>());
        detail.put("isrc", str(song, "isrc")); // the ratings' key
        json(call, 200, obj("resultCode", 0, "dataObject", detail));
    }

    /** ProductsResponse: the songs named by productIds, in that order. */
    private Map<String, Object> productSummaries(Call call) {
        List<Object> ids = new ArrayList<>();
        for (String id : call.q("productIds").split(",")) {
            if (!id.isBlank()) ids.add(id.trim());
        }
        return obj("resultCode", 0, "dataObject", products(call.base, ids));
    }

    /**
     * Checkout (CheckoutAPI, CheckoutResponse): the stream address of a song, an HLS playlist of
     * the song's placeholder audio; a download (action=download) gets the AES-128 encrypted
     * playlist that the download worker stores with its key. That audio is MP3, so a stream is served as SD when SD is asked
     * for and as HD otherwise (the lossless and hi-res routes read other formats).
     */
    private Map<String, Object> checkout(Call call) {
        String pid = call.q("pid");
        Map<String, Object> song = songs.containsKey(pid) ? songs.get(pid) : videos.get(pid);
        if (song == null) {
            return obj("result", obj("resultCode", "7",
                    "engMessage", "This song is not available.", "chiMessage", "This song is not available."));
        }
        String quality = "SD".equals(call.q("quality")) ? "SD" : "HD";
        return obj("result", obj("resultCode", "0", "engMessage", "", "chiMessage", "", "checksum", "",
                "dataObject", obj(
                        "pid", pid,
                        "productId", pid,
                        "playUrl", call.base + "/media/hls/" + pid
                                + ("download".equals(call.q("action")) ? ".download.m3u8" : ".m3u8"),
                        "token", "",
                        "contentKey", "",
                        "allowDownload", "T",
                        "quality", quality,
                        "format", mediaFile(song).endsWith(".ts") ? "ts" : "mp3",
                        "bitDepth", "16",
                        "sampleRate", "32",
                        "bitRate", "32",
                        "isStudioMaster", false,
                        "isUpSample", false,
                        "engVersion", "",
                        "chiVersion", "",
                        "fileSize", String.valueOf(audioSize(song)),
                        "deviceType", call.q("devicetype"),
                        "deviceId", call.q("deviceid"),
                        "playTime", "0",
                        "moovMembership", String.valueOf(number(user.get("moovMembership"), 1)))));
    }

    /**
     * A download's HLS stream: the playlist names an AES-128 key (16 bytes, the MD5 of the song id)
     * and one segment, the song's audio encrypted with that key (CBC, the IV of media sequence 0).
     */
    private void hlsDownload(Call call, String path) throws IOException {
        String name = path.substring("/media/hls/".length());
        String id = name.substring(0, name.indexOf('.'));
        Map<String, Object> song = songs.get(id);
        if (song == null) {
            json(call, 404, obj("resultCode", 99));
            return;
        }
        try {
            byte[] key = java.security.MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            if (name.endsWith(".key")) {
                send(call, 200, "application/octet-stream", key);
            } else if (name.endsWith(".aes")) {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(new byte[16]));
                byte[] audio;
                try (InputStream in = resource(DATA + "media/audio/" + str(song, "audio"))) {
                    audio = in.readAllBytes();
                }
                send(call, 200, "video/mp2t", cipher.doFinal(audio));
            } else {
                int seconds = number(song.get("seconds"), 1);
                String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds + "\n"
                        + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                        + "#EXT-X-KEY:METHOD=AES-128,URI=\"" + call.base + "/media/hls/" + id + ".key\"\n"
                        + "#EXTINF:" + seconds + ".0,\n" + call.base + "/media/hls/" + id + ".aes\n"
                        + "#EXT-X-ENDLIST\n";
                send(call, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // downloads: the backup of each device's downloads (what it holds,
    // kept while the server runs), listed for a restore on another device

    private final Map<String, Map<String, Object>> backups = new LinkedHashMap<>();

    /** BackupDownloadResponse: the device (dId) keeps the songs under ADD (by pId) and drops those under REMOVE. */
    private Map<String, Object> backupDownloads(Call call) {
        Map<String, Object> json = call.json();
        String id = str(json, "dId");
        if (id.isEmpty()) return obj("resultCode", 1);
        synchronized (this) {
            Map<String, Object> device = backups.computeIfAbsent(id, key -> obj("songs", new LinkedHashMap<String, Object>()));
            device.put("storage", str(json, "dStorage"));
            device.put("date", new Date());
            Map<String, Object> songs = map(device, "songs");
            for (Object add : list(json, "ADD")) songs.put(str(cast(add), "pId"), cast(add));
            for (Object remove : list(json, "REMOVE")) songs.remove(String.valueOf(remove));
        }
        return obj("resultCode", 0);
    }

    /** DownloadDeviceResponse: the devices that have backed up their downloads. */
    private synchronized Map<String, Object> backupDevices() {
        List<Object> devices = new ArrayList<>();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        for (Map.Entry<String, Map<String, Object>> entry : backups.entrySet()) {
            Map<String, Object> device = entry.getValue();
            Date date = (Date) device.get("date");
            devices.add(obj("dId", entry.getKey(), "dName", entry.getKey(), "model", "Android",
                    "dStorage", str(device, "storage"), "numOfSong", map(device, "songs").size(),
                    "lastUseDate", utc.format(date), "lastModifyDate", syncDate(date)));
        }
        return obj("resultCode", 0, "dataObject", obj("deviceInfo", devices));
    }

    /** DownloadItemResponse: the backed-up songs of the devices that GET names (dId), with the songs' names. */
    private Map<String, Object> backupItems(Call call) {
        Map<String, Object> json = call.json();
        List<Object> items = new ArrayList<>();
        synchronized (this) {
            for (Object get : list(json, "GET")) {
                for (Object value : map(backups.get(str(cast(get), "dId")), "songs").values()) {
                    Map<String, Object> backup = cast(value);
                    Map<String, Object> song = songs.get(str(backup, "pId"));
                    Map<String, Object> album = song == null ? null : albums.get(str(song, "album"));
                    items.add(obj("pId", str(backup, "pId"), "pending", backup.get("pending"),
                            "quality", str(backup, "quality"), "pUS", backup.get("pUS"), "pSM", backup.get("pSM"),
                            "songName", str(song, "title"), "artist", song == null ? "" : artistNames(song),
                            "albumTitle", str(album, "title"),
                            "imageUrl", album == null ? "" : art(call.base, str(album, "art"))));
                }
            }
        }
        return obj("resultCode", 0, "dataObject", obj("DownloadSongInfo", items));
    }

    /** The older rolling-lyric endpoint (GetLyricDeserializer). */
    private Map<String, Object> lyric(Call call) {
        Map<String, Object> song = songs.get(call.q("pid"));
        if (song == null) return obj("resultCode", "1");
        return obj("resultCode", "0", "dataObject", obj("lyric", str(song, "rollingLyric")));
    }

    private int audioSize(Map<String, Object> song) {
        try (InputStream in = resource(DATA + mediaFile(song))) {
            return in.readAllBytes().length;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Art, audio, the songs' HLS playlists and the pictures of user playlists. */
    private void media(Call call) throws IOException {
        String path = call.path;
        if (path.contains("..")) {
            json(call, 404, obj("resultCode", 99));
            return;
        }
        if (path.startsWith("/media/hls/") && (path.endsWith(".download.m3u8") || path.endsWith(".key")
                || path.endsWith(".aes"))) {
            hlsDownload(call, path);
            return;
        }
        if (path.startsWith("/media/hls/") && path.endsWith(".m3u8")) {
            String id = path.substring("/media/hls/".length(), path.length() - ".m3u8".length());
            Map<String, Object> song = songs.containsKey(id) ? songs.get(id) : videos.get(id);
            if (song == null) {
                json(call, 404, obj("resultCode", 99));
                return;
            }
            // a video's one segment; a song's audio (a second) once for each second of the song
            int seconds = number(song.get("seconds"), 1);
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (videos.containsKey(id) ? seconds : 1) + "\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                    + (videos.containsKey(id) ? "#EXTINF:" + seconds + ".0,\n" + call.base + "/" + mediaFile(song) + "\n"
                    : ("#EXTINF:1.0,\n" + call.base + "/" + mediaFile(song) + "\n").repeat(seconds))
                    + "#EXT-X-ENDLIST\n";
            send(call, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/media/userplaylist/")) {
            String id = path.substring("/media/userplaylist/".length()).replace(".jpg", "");
            byte[] image;
            synchronized (this) {
                UserPlaylist playlist = userPlaylists.get(id);
                image = playlist == null ? null : playlist.image;
            }
            if (image == null) json(call, 404, obj("resultCode", 99));
            else sendRange(call, "image/jpeg", image);
            return;
        }
        byte[] bytes;
        try (InputStream in = BackendStandIn.class.getResourceAsStream(DATA + path.substring(1))) {
            if (in == null) {
                json(call, 404, obj("resultCode", 99));
                return;
            }
            bytes = in.readAllBytes();
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        sendRange(call, type, bytes);
    }

    // ---------------------------------------------------------------------------------------------
    // share: short links (ShortLinkApiService)

    private final Map<String, String> shortLinks = new LinkedHashMap<>();

    /**
     * GenerateShortLinkResponse: a short code on the asked domain for longUrl; with findIfExists a
     * long URL already shortened gets its code again.
     */
    private void shortLink(Call call) throws IOException {
        Map<String, Object> json = call.json();
        String longUrl = str(json, "longUrl");
        if (longUrl.isEmpty()) {
            json(call, 400, obj("title", "Invalid data", "detail", "longUrl is required"));
            return;
        }
        String code = null;
        synchronized (this) {
            if (Boolean.TRUE.equals(json.get("findIfExists"))) {
                for (Map.Entry<String, String> link : shortLinks.entrySet()) {
                    if (link.getValue().equals(longUrl)) code = link.getKey();
                }
            }
            if (code == null) {
                code = Integer.toString(1000 + shortLinks.size(), 36);
                shortLinks.put(code, longUrl);
            }
        }
        json(call, 200, obj("shortUrl", "https://" + str(json, "domain") + "/" + code, "longUrl", longUrl));
    }

    /** ParseShortLinkResponse: the long URL of a code, 404 for an unknown one. */
    private void parseShortLink(Call call, String code) throws IOException {
        String longUrl;
        synchronized (this) {
            longUrl = shortLinks.get(code);
        }
        if (longUrl == null) {
            json(call, 404, obj("title", "Short URL not found", "detail", code));
            return;
        }
        json(call, 200, obj("shortUrl", "https://" + call.q("domain") + "/" + code, "longUrl", longUrl));
    }

    // ---------------------------------------------------------------------------------------------
    // login and account

    /** The login page that the app's login WebView opens (ParamType.Login / LoginRegister). */
    private void loginPage(Call call, int status, String message) throws IOException {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Log in</title></head>"
                + "<body><h3>Log in</h3>"
                + (message.isEmpty() ? "" : "<p>" + escapeXml(message) + "</p>")
                + "<form method=\"post\" action=\"/moov/api/user/login\">"
                + "<input type=\"hidden\" name=\"lang\" value=\"" + escapeXml(call.q("lang")) + "\">"
                + "<input type=\"hidden\" name=\"deviceid\" value=\"" + escapeXml(call.q("deviceid")) + "\">"
                + "<p><input type=\"text\" name=\"loginid\" placeholder=\"Login ID\" value=\""
                + escapeXml(call.q("lastloginid").isEmpty() ? call.q("loginid") : call.q("lastloginid")) + "\"></p>"
                + "<p><input type=\"password\" name=\"password\" placeholder=\"Password\"></p>"
                + "<p><input type=\"submit\" value=\"Log in\"></p>"
                + "</form></body></html>";
        send(call, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The login form's post: the data file's login ID and password open a session and redirect to
     * the login result; anything else gets the form again with a refusal.
     */
    private void login(Call call) throws IOException {
        Map<String, String> form = form(new String(call.body, StandardCharsets.UTF_8));
        String loginId = form.getOrDefault("loginid", "");
        String password = form.getOrDefault("password", "");
        if (!"POST".equals(call.exchange.getRequestMethod())
                || !loginId.equalsIgnoreCase(str(user, "loginId"))
                || !password.equals(str(user, "password"))) {
            loginPage(call, 401, "The login ID or password is not correct.");
            return;
        }
        String ticket = token();
        Login login = new Login(token(), token());
        synchronized (this) {
            tickets.put(ticket, login);
            sessions.put(login.session, login);
            logonTokens.put(login.logonToken, login);
        }
        call.exchange.getResponseHeaders().add("Set-Cookie", "MTGSESSIONID=" + login.session + "; Path=/");
        call.exchange.getResponseHeaders().set("Location", call.base + "/music/api/loginresult?ticket=" + ticket);
        send(call, 302, "text/plain; charset=utf-8", new byte[0]);
    }

    /** LoginResultParser: the logged-in user as moov_result XML (the ticket or session cookie). */
    private void loginResult(Call call) throws IOException {
        Login login;
        synchronized (this) {
            login = tickets.get(call.q("ticket"));
            if (login == null && call.cookie("MTGSESSIONID") != null) login = sessions.get(call.cookie("MTGSESSIONID"));
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<moov_result>");
        if (login == null) {
            element(xml, "result_code", "99");
            element(xml, "engMessage", "Please log in.");
            element(xml, "chiMessage", "Please log in.");
        } else {
            element(xml, "result_code", "0");
            element(xml, "userid", str(user, "userId"));
            element(xml, "loginid", str(user, "loginId"));
            element(xml, "netpassId", str(user, "netpassId"));
            element(xml, "user_name", str(user, "userName"));
            element(xml, "nickname", str(user, "nickname"));
            element(xml, "moovMembership", String.valueOf(number(user.get("moovMembership"), 1)));
            element(xml, "eng_membership_type", str(user, "membershipType"));
            element(xml, "chi_membership_type", str(user, "membershipType"));
            element(xml, "eng_payment_type", str(user, "paymentType"));
            element(xml, "chi_payment_type", str(user, "paymentType"));
            element(xml, "account_status", str(user, "accountStatus"));
            element(xml, "expiry", str(user, "expiry"));
            element(xml, "session_value", login.session);
            element(xml, "logon_token", login.logonToken);
            element(xml, "system_time", systemTime(new Date()));
            element(xml, "loginBy", "moov");
            element(xml, "device_map_result", "0");
            element(xml, "planType", "0");
            element(xml, "showAlert", "0");
            element(xml, "hvRestoreRecord", "false");
            element(xml, "reg_url", regUrl(call));
        }
        xml.append("</moov_result>\n");
        send(call, 200, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** AutoLoginResponse: a logon token from a login gives the user and session again. */
    private Map<String, Object> autoLogin(Call call) {
        Login login;
        synchronized (this) {
            login = logonTokens.get(call.q("logontoken"));
        }
        if (login == null) {
            return obj("resultCode", 1, "dataObject", obj(
                    "engMessage", "Please log in again.", "chiMessage", "Please log in again."));
        }
        return obj("resultCode", 0, "dataObject", obj(
                "userId", str(user, "userId"),
                "loginId", str(user, "loginId"),
                "netpassId", str(user, "netpassId"),
                "userName", str(user, "userName"),
                "nickname", str(user, "nickname"),
                "moovMembership", String.valueOf(number(user.get("moovMembership"), 1)),
                "engMembershipType", str(user, "membershipType"),
                "chiMembershipType", str(user, "membershipType"),
                "engPaymentType", str(user, "paymentType"),
                "chiPaymentType", str(user, "paymentType"),
                "accountStatus", str(user, "accountStatus"),
                "expiry", str(user, "expiry"),
                "sessionValue", login.session,
                "logonToken", login.logonToken,
                "systemTime", systemTime(new Date()),
                "loginBy", "moov",
                "deviceMapResult", "0",
                "planType", "0",
                "showAlert", "0",
                "regUrl", regUrl(call)));
    }

    // ---------------------------------------------------------------------------------------------
    // user playlists and favourites (cloud sync)

    /**
     * AddUserPlaylistResponse: a multipart form whose "data" part holds playListId (empty for a new
     * playlist), name, desc and productIds, and an optional "file" part with its picture.
     */
    private Map<String, Object> addUserPlaylist(Call call) {
        Map<String, byte[]> parts = multipart(call);
        byte[] data = parts.get("data");
        if (data == null) return obj("resultCode", 61);
        Map<String, Object> json = cast(Json.parse(new String(data, StandardCharsets.UTF_8)));
        String id = str(json, "playListId");
        Date now = new Date();
        synchronized (this) {
            UserPlaylist playlist = id.isEmpty() ? null : userPlaylists.get(id);
            if (playlist == null) {
                playlist = new UserPlaylist(String.format(Locale.ROOT, "UPL%06d", nextUserPlaylist++));
                userPlaylists.put(playlist.id, playlist);
            }
            playlist.name = str(json, "name");
            playlist.desc = str(json, "desc");
            playlist.productIds = new ArrayList<>();
            for (Object productId : list(json, "productIds")) playlist.productIds.add(String.valueOf(productId));
            if (parts.containsKey("file")) playlist.image = parts.get("file");
            playlist.date = now;
            deletedOf("UPL").remove(playlist.id);
            changed.put("UPL", now);
            return obj("resultCode", 0, "dataObject", obj("refId", playlist.id, "lastSyncDate", syncDate(now)));
        }
    }

    /** RemoveUserPlaylistResponse: removes the playlist named by playListId. */
    private Map<String, Object> removeUserPlaylist(Call call) {
        Map<String, Object> json = call.json();
        String id = str(json, "playListId");
        Date now = new Date();
        synchronized (this) {
            if (userPlaylists.remove(id) != null) {
                deletedOf("UPL").put(id, now);
                changed.put("UPL", now);
            }
            return obj("resultCode", 0, "dataObject", obj("lastSyncDate", syncDate(now)));
        }
    }

    /** AddFavouriteResponse, RemoveFavouriteResponse: refIds of one refType added or removed. */
    private Map<String, Object> favourite(Call call, boolean add) {
        Map<String, Object> json = call.json();
        String type = str(json, "refType");
        Date now = new Date();
        synchronized (this) {
            Map<String, Date> kept = favouritesOf(type);
            for (Object o : list(json, "refIds")) {
                String refId = str(cast(o), "refId");
                if (add) {
                    kept.remove(refId);
                    kept.put(refId, now);
                    deletedOf(type).remove(refId);
                } else if (kept.remove(refId) != null) {
                    deletedOf(type).put(refId, now);
                }
            }
            changed.put(type, now);
            return obj("resultCode", 0, "dataObject", obj("lastSyncDate", syncDate(now)));
        }
    }

    /**
     * SyncDataResponse: what of one refType changed since lastSyncDate (everything when it is
     * empty), as "update" and "delete" lists.
     */
    private Map<String, Object> syncData(Call call) {
        String type = call.q("refType");
        Date since = parseSyncDate(call.q("lastSyncDate"));
        List<Object> update = new ArrayList<>();
        List<Object> delete = new ArrayList<>();
        synchronized (this) {
            if ("UPL".equals(type)) {
                for (UserPlaylist playlist : userPlaylists.values()) {
                    if (since == null || !playlist.date.before(since)) {
                        update.add(obj("refId", playlist.id, "lastSyncDate", syncDate(playlist.date),
                                "name", playlist.name, "desc", playlist.desc, "shared", "N", "shareId", "",
                                "blocked", "N",
                                "playListImage", playlist.image != null ? userPlaylistImage(call.base, playlist.id) : ""));
                    }
                }
            } else {
                for (Map.Entry<String, Date> entry : favouritesOf(type).entrySet()) {
                    if (since == null || !entry.getValue().before(since)) {
                        update.add(obj("refId", entry.getKey(), "lastSyncDate", syncDate(entry.getValue())));
                    }
                }
            }
            for (Map.Entry<String, Date> entry : deletedOf(type).entrySet()) {
                if (since != null && !entry.getValue().before(since)) {
                    delete.add(obj("refId", entry.getKey(), "lastSyncDate", syncDate(entry.getValue())));
                }
            }
            Map<String, Object> data = obj("refType", type, "lastSyncDate", syncDate(changedOf(type)),
                    "update", update, "delete", delete);
            return obj("resultCode", 0, "dataObject", Collections.singletonList(data));
        }
    }

    /** SyncDateResponse: the last change of every refType. */
    private Map<String, Object> syncDate() {
        Map<String, Object> dates = new LinkedHashMap<>();
        synchronized (this) {
            for (String type : SYNC_TYPES) dates.put(type, syncDate(changedOf(type)));
        }
        return obj("resultCode", 0, "dataObject", dates);
    }

    /** SyncUserPlaylistResponse: the songs of one user playlist. */
    private void syncDetail(Call call) throws IOException {
        List<String> productIds;
        synchronized (this) {
            UserPlaylist playlist = userPlaylists.get(call.q("refValue"));
            productIds = playlist == null ? null : new ArrayList<>(playlist.productIds);
        }
        if (productIds == null) {
            json(call, 404, obj("resultCode", 99));
            return;
        }
        List<Object> products = new ArrayList<>();
        for (String id : productIds) {
            Map<String, Object> song = songs.get(id);
            products.add(song != null ? product(call.base, song) : obj("productId", id));
        }
        json(call, 200, obj("resultCode", 0, "dataObject", obj("refType", "UPL", "refValue", call.q("refValue"),
                "products", products)));
    }

    private Map<String, Date> favouritesOf(String type) {
        return favourites.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private Map<String, Date> deletedOf(String type) {
        return deleted.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private Date changedOf(String type) {
        return changed.getOrDefault(type, started);
    }

    private static String userPlaylistImage(String base, String id) {
        return base + "/media/userplaylist/" + id + ".jpg";
    }

    /** The sync service's dates: 14 digits, local time. */
    private static String syncDate(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(date);
    }

    /** The server time of a login, as the account manager reads it (MoovAccountManager.serverTime). */
    private static String systemTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private static Date parseSyncDate(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // the menu, category pages and onboarding

    /** MenuResponse: the data file's menu entries ("TYPE:ID" targets), without child menus. */
    private Map<String, Object> menuList() {
        List<Object> items = new ArrayList<>();
        for (Object o : menu) {
            Map<String, Object> item = cast(o);
            String[] target = str(item, "target").split(":", -1);
            items.add(obj("menuId", str(item, "id"), "refType", target[0], "refValue", target[1],
                    "engName", str(item, "name"), "chiName", str(item, "name")));
        }
        return obj("resultCode", 0, "dataObject", items);
    }

    /**
     * ProfileListResponse: a category's playlists and charts, each with its songs; one page holds
     * the whole category, so any later page is empty.
     */
    private Map<String, Object> profileList(Call call) {
        Map<String, Object> category = categories.get(call.q("categoryId"));
        if (category == null) return obj("resultCode", 99);
        List<Object> profiles = new ArrayList<>();
        if (number(call.q("page"), 1) <= 1) {
            for (Object id : list(category, "items")) {
                Map<String, Object> playlist = playlists.get((String) id);
                List<Object> items = new ArrayList<>();
                for (Object songId : list(playlist, "songs")) {
                    Map<String, Object> song = songs.get((String) songId);
                    items.add(obj("productTitle", str(song, "title"), "artist", artistNames(song),
                            "albumCover", art(call.base, str(albums.get(str(song, "album")), "art"))));
                }
                profiles.add(obj("profileId", str(playlist, "id"), "refType", str(playlist, "type"),
                        "engName", str(playlist, "title"), "chiName", str(playlist, "title"),
                        "engDesc", str(playlist, "desc"), "chiDesc", str(playlist, "desc"),
                        "thumbnail", art(call.base, str(playlist, "art")), "items", items));
            }
        }
        return obj("resultCode", 0, "dataObject", obj(
                "engName", str(category, "name"), "chiName", str(category, "name"),
                "engDesc", str(category, "desc"), "chiDesc", str(category, "desc"),
                "profiles", profiles));
    }

    /** ArtistsResponse: the catalogue's artists to pick from, less the one given (its neighbours). */
    private Map<String, Object> onboardArtists(Call call, String except) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> artist : artists.values()) {
            if (!str(artist, "id").equals(except)) {
                list.add(obj("id", str(artist, "id"), "name", str(artist, "name"), "image", art(call.base, str(artist, "art"))));
            }
        }
        return obj("resultCode", 0, "dataObject", list);
    }

    /** PopularSongResponse: the songs of the picked artists, the heaviest weight first. */
    private Map<String, Object> popularSong(Call call) {
        Map<String, Object> json = call.json();
        List<Map<String, Object>> picks = new ArrayList<>();
        for (Object o : list(json, "contributors")) picks.add(cast(o));
        picks.sort((a, b) -> number(b.get("weight"), 1) - number(a.get("weight"), 1));
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> pick : picks) {
            String artistId = str(pick, "id");
            for (Map<String, Object> song : songs.values()) {
                if (list(song, "artists").contains(artistId) && !seen.contains(str(song, "id"))) {
                    seen.add(str(song, "id"));
                    out.add(obj("product_id", str(song, "id"), "product_title", str(song, "title"),
                            "artist_name", artistNames(song), "artist_id", artistId,
                            "image", art(call.base, str(albums.get(str(song, "album")), "art")), "qualities", QUALITIES));
                }
            }
        }
        return obj("code", 0, "msg", "", "dataObject", out);
    }

    /** SubmitPlaylistResponse: the onboarding's songs kept as a new user playlist. */
    private Map<String, Object> onboardingPlaylist(Call call) {
        Map<String, Object> json = call.json();
        Date now = new Date();
        synchronized (this) {
            UserPlaylist playlist = new UserPlaylist(String.format(Locale.ROOT, "UPL%06d", nextUserPlaylist++));
            playlist.name = str(json, "name");
            playlist.desc = str(json, "desc");
            playlist.productIds = new ArrayList<>();
            for (Object productId : list(json, "productIds")) playlist.productIds.add(String.valueOf(productId));
            playlist.date = now;
            userPlaylists.put(playlist.id, playlist);
            changed.put("UPL", now);
        }
        return obj("resultCode", 0);
    }

    // badges (the app's start and workers)

    /** GetAllBadgeResponse: every badge of the data file, its image and description in both languages. */
    private Map<String, Object> allBadges(Call call) {
        List<Object> out = new ArrayList<>();
        for (Object o : badges) {
            Map<String, Object> badge = cast(o);
            String image = art(call.base, str(badge, "art"));
            out.add(obj("badgeId", str(badge, "id"), "imageUrlEng", image, "imageUrlChi", image,
                    "descEng", str(badge, "desc"), "descChi", str(badge, "desc")));
        }
        return obj("resultCode", 0, "dataObject", out);
    }

    // ---------------------------------------------------------------------------------------------
    // catalogue helpers

    private String art(String base, String file) {
        return base + "/media/art/" + file;
    }

    private String artistName(String id) {
        Map<String, Object> artist = artists.get(id);
        return artist == null ? "" : str(artist, "name");
    }

    private String artistNames(Map<String, Object> song) {
        StringBuilder names = new StringBuilder();
        for (Object id : list(song, "artists")) {
            if (names.length() > 0) names.append(", ");
            names.append(artistName((String) id));
        }
        return names.toString();
    }

    private Map<String, Object> artistRef(String base, String id) {
        Map<String, Object> artist = artists.get(id);
        return obj("refId", id, "name", str(artist, "name"), "img", obj("path", art(base, str(artist, "art"))));
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format(Locale.ROOT, "%02x", b));
        return hex.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP helpers

    private static void json(Call call, int status, Object body) throws IOException {
        call.exchange.getResponseHeaders().set("Cache-Control", "no-store");
        send(call, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Call call, int status, String type, byte[] bytes) throws IOException {
        call.exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(call.exchange.getRequestMethod());
        call.exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = call.exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A file, or the part of it that a "Range: bytes=a-b" header asks for. */
    private static void sendRange(Call call, String type, byte[] bytes) throws IOException {
        call.exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = call.exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            try {
                int start = ends[0].isEmpty() ? bytes.length - Integer.parseInt(ends[1]) : Integer.parseInt(ends[0]);
                int end = ends[0].isEmpty() || ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
                if (start >= 0 && start <= end) {
                    byte[] part = new byte[end - start + 1];
                    System.arraycopy(bytes, start, part, 0, part.length);
                    call.exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
                    send(call, 206, type, part);
                    return;
                }
            } catch (NumberFormatException ignored) {
                // not a range this server reads: the whole file
            }
        }
        send(call, 200, type, bytes);
    }

    /** Form fields: multipart/form-data parts by name, their bytes as sent. */
    private static Map<String, byte[]> multipart(Call call) {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = call.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so binary parts come back unchanged
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** application/x-www-form-urlencoded (a query string or a form body); the first value wins. */
    private static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(name, value);
        }
        return values;
    }

    private static void element(StringBuilder xml, String name, String text) {
        xml.append('<').append(name).append('>').append(escapeXml(text)).append("</").append(name).append('>');
    }

    private static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream(name);
        if (in == null) throw new IOException(name + " is not on the classpath (put stubs/backend/data on it)");
        return in;
    }

    // ---------------------------------------------------------------------------------------------
    // maps and lists

    /** A JSON object from name, value pairs, in that order. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static Map<String, Object> map(Map<String, Object> map, String key) {
        return cast(map == null ? null : map.get(key));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value == null) return "";
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return String.valueOf(value);
    }

    private static int number(Object value, int fallback) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- videos (music videos and concert videos) and the concerts that hold them ----

    private final Map<String, Map<String, Object>> concerts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();

    /** The media file of a song or a video, under the data folder. */
    private static String mediaFile(Map<String, Object> item) {
        return item.containsKey("video") ? "media/video/" + str(item, "video") : "media/audio/" + str(item, "audio");
    }

    /** A video as every product parser reads it: its concert stands as its album (PCO). */
    private Map<String, Object> videoProduct(String base, Map<String, Object> video) {
        Map<String, Object> concert = concerts.get(str(video, "concert"));
        String cover = art(base, str(concert, "art"));
        List<Object> refs = new ArrayList<>();
        for (Object artistId : list(video, "artists")) refs.add(artistRef(base, (String) artistId));
        return obj(
                "refType", "VDO",
                "productType", str(video, "type"),
                "productId", str(video, "id"),
                "productTitle", str(video, "title"),
                "albumId", str(concert, "id"),
                "albumTitle", str(concert, "title"),
                "artist", artistNames(video),
                "artists", refs,
                "albumCover", cover,
                "thumbnail", cover,
                "image", cover,
                "productLength", String.valueOf(number(video.get("seconds"), 1)),
                "explicit", "0",
                "onAir", "Y");
    }

    /** ProfileResponse of a concert (PCO): its artist and one list module of its videos. */
    private Map<String, Object> concertProfile(String base, String id) {
        Map<String, Object> concert = concerts.get(id);
        Map<String, Object> out = profileHead("PCO", id, str(concert, "title"), artistName(str(concert, "artist")),
                art(base, str(concert, "art")));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> video : videos.values()) {
            if (id.equals(str(video, "concert"))) items.add(videoProduct(base, video));
        }
        out.put("artists", Collections.singletonList(artistRef(base, str(concert, "artist"))));
        out.put("modules", Collections.singletonList(obj("displayType", "list", "moduleType", "VDO",
                "moduleId", id + "-videos", "engName", "Videos", "chiName", "Videos", "refType", "VDO", "more", "N",
                "products", items)));
        return out;
    }

    /** Search hits among the videos: by title, artists or concert. */
    private List<Object> videoHits(String base, String query) {
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> video : videos.values()) {
            if (matches(query, str(video, "title"), artistNames(video), str(concerts.get(str(video, "concert")), "title"))) {
                hits.add(videoProduct(base, video));
            }
        }
        return hits;
    }

    /** Search hits among the concerts: by title or artist. */
    private List<Object> concertHits(String base, String query) {
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> concert : concerts.values()) {
            if (matches(query, str(concert, "title"), artistName(str(concert, "artist")))) {
                hits.add(obj("albumId", str(concert, "id"), "albumTitle", str(concert, "title"),
                        "artist", artistName(str(concert, "artist")), "image", art(base, str(concert, "art"))));
            }
        }
        return hits;
    }

    // ---- ads: the popup and splash ads (an ad service: a plain stand-in, no tracking) ----

    // the data file's "ads": its popups and splash ads
    private final Map<String, Object> ads;

    /**
     * GetPopupResponse: the popups the app keeps by tag (its upsell dialog reads them), each with
     * its image and buttons ("TYPE:ID" targets; dismiss, setting and upgrade act in the dialog).
     */
    private Map<String, Object> popups(Call call) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(ads, "popups")) {
            Map<String, Object> popup = cast(o);
            String image = art(call.base, str(popup, "art"));
            Map<String, Object> entry = obj("adType", str(popup, "type"), "adId", str(popup, "id"),
                    "chiImage", image, "engImage", image, "tag", str(popup, "tag"));
            for (Map.Entry<String, Object> button : map(popup, "buttons").entrySet()) {
                Map<String, Object> b = cast(button.getValue());
                String[] target = str(b, "target").split(":", -1);
                entry.put(button.getKey(), obj("engBtn", str(b, "text"), "chiBtn", str(b, "text"),
                        "refType", target[0], "refValue", target[1]));
            }
            out.add(entry);
        }
        return obj("resultCode", "0", "checksum", "", "dataObject", out);
    }

    /** AdsResponse: the splash ads by their group (updates, account, promotion); a tap opens the target. */
    private Map<String, Object> splashAds(Call call) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Object o : list(ads, "splash")) {
            Map<String, Object> ad = cast(o);
            String[] target = str(ad, "target").split(":", -1);
            groups.computeIfAbsent(str(ad, "group"), g -> new ArrayList<>()).add(obj(
                    "adType", str(ad, "type"), "adId", str(ad, "id"),
                    "refType", target[0], "refValue", target[1], "btnRefType", target[0], "btnRefValue", target[1],
                    "confirmBtn", str(ad, "button"), "cancelBtn", str(ad, "cancel"),
                    "name", str(ad, "name"), "desc", str(ad, "desc"),
                    "background", obj("path", art(call.base, str(ad, "art")))));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> group : groups.entrySet()) out.add(obj("type", group.getKey(), "ad", group.getValue()));
        return obj("resultCode", 0, "dataObject", out);
    }

    // ---- account pages: member buttons, login devices, VMS profile, registration page ----
    // The data file's "account": the VMS button settings (buttons, serviceTermination,
    // deleteAccount), the login devices and the profile fields. Devices removed and a profile saved
    // are kept while the server runs; a saved nickname is the user's, so logins give it from then on.

    private static final String REGISTRATION_PAGE = "/reg/mtg/upgrade.do";

    private Map<String, Object> account;

    /** The VMS settings' shape: resultCode 100 and the data file's fields. */
    private static Map<String, Object> withResult(Map<String, Object> fields) {
        Map<String, Object> out = obj("resultCode", 100);
        out.putAll(fields);
        return out;
    }

    /** DeviceMappingResponse: the account's devices, each with its watches. */
    private synchronized Map<String, Object> deviceMapping() {
        return obj("resultCode", 0, "dataObject", new ArrayList<>(list(account, "devices")));
    }

    /** DeviceUnMappingResponse: a device (deviceId) leaves the account, or a watch its phone (pDeviceId). */
    private synchronized Map<String, Object> unmapDevice(Call call) {
        List<Object> from = list(account, "devices");
        if (!call.q("pDeviceId").isEmpty()) {
            from = new ArrayList<>();
            for (Object device : list(account, "devices")) {
                if (str(cast(device), "deviceId").equals(call.q("pDeviceId"))) from = list(cast(device), "watchDeviceList");
            }
        }
        boolean removed = from.removeIf(device -> str(cast(device), "deviceId").equals(call.q("deviceId")));
        return obj("resultCode", removed ? 0 : 1);
    }

    /**
     * Account deletion, request (create) and cancel: resultCode 100 with the data file's title and
     * message of the call (deletion). A request leaves the status pending (NEW) from its time, with
     * the pending message; a cancel leaves no request (NIL). The status call answers it from then on.
     */
    private synchronized Map<String, Object> deleteAccount(String action) {
        Map<String, Object> deletion = map(account, "deletion");
        Map<String, Object> status = obj("status", "NIL");
        if (action.equals("create")) {
            status = obj("status", "NEW", "requestTime", systemTime(new Date()));
            status.putAll(map(deletion, "pending"));
        }
        account.put("deleteAccount", status);
        return withResult(map(deletion, action));
    }

    /**
     * The VMS profile servlet: action mtg_acct_pf_json gives the profile (UserProfile), action
     * mtg_acct_pf_update_json keeps the fields of the edit form (multipart) and answers resultCode 100.
     */
    private synchronized Map<String, Object> userProfile(Call call) {
        Map<String, Object> profile = map(account, "profile");
        switch (call.q("action")) {
            case "mtg_acct_pf_json":
                Map<String, Object> out = obj("resultCode", 100, "netpassId", str(user, "netpassId"),
                        "loginId", str(user, "loginId"), "nickname", str(user, "nickname"));
                out.putAll(profile);
                return out;
            case "mtg_acct_pf_update_json":
                String[][] fields = {{"last_name", "lastName"}, {"first_name", "firstName"}, {"contact_email", "contactEmail"},
                        {"mobile_number", "mobileNumber"}, {"non_verify_dob_new", "nonVerifyDobNew"}, {"gender", "gender"}};
                Map<String, byte[]> form = multipart(call);
                for (String[] field : fields) {
                    if (form.containsKey(field[0])) profile.put(field[1], new String(form.get(field[0]), StandardCharsets.UTF_8));
                }
                // the form leaves out a blank nickname: the user's stays
                if (form.containsKey("nickname")) user.put("nickname", new String(form.get("nickname"), StandardCharsets.UTF_8));
                return obj("resultCode", 100);
            default:
                return obj("resultCode", 99);
        }
    }

    /** The registration address of a login: the upgrade page, whose query the app extends with '&'. */
    private static String regUrl(Call call) {
        return call.base + REGISTRATION_PAGE + "?service=MOOV";
    }

    /** The web pages' session: MTGSESSIONID set from mtg_session_id, then on to redirect_url. */
    private void cookieRedirect(Call call) throws IOException {
        call.exchange.getResponseHeaders().add("Set-Cookie", "MTGSESSIONID=" + call.q("mtg_session_id") + "; Path=/");
        call.exchange.getResponseHeaders().set("Location", call.q("redirect_url"));
        send(call, 302, "text/plain; charset=utf-8", new byte[0]);
    }

    /** The upgrade page (the data file's registration title and text) for the session's user; nothing is sold here. */
    private void registrationPage(Call call) throws IOException {
        Login login;
        synchronized (this) {
            login = call.cookie("MTGSESSIONID") == null ? null : sessions.get(call.cookie("MTGSESSIONID"));
        }
        Map<String, Object> page = map(account, "registration");
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escapeXml(str(page, "title")) + "</title></head><body><h3>" + escapeXml(str(page, "title")) + "</h3>"
                + (login == null ? "<p>Please log in.</p>"
                : "<p>" + escapeXml(str(user, "netpassId")) + "</p><p>" + escapeXml(str(page, "text")) + "</p>")
                + "</body></html>";
        send(call, login == null ? 401 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- the full player's content streams and ratings, play logs and recent plays ----

    private final List<Object> contentStreams;
    /** The ratings by ISRC: each rater's score (the data file's raters, and the app's listener). */
    private final Map<String, Map<String, Double>> ratings = new HashMap<>();
    /** The plays that the app's play logs (both uploads) name: productId, date, profileType, profileId. */
    private final List<Map<String, Object>> plays = new ArrayList<>();

    /** ContentStreamsResponse: the song's images (and videos) and their text; none for other songs. */
    private Map<String, Object> contentStreams(Call call) {
        String id = call.q("productId");
        for (Object o : contentStreams) {
            Map<String, Object> streams = cast(o);
            if (!id.equals(str(streams, "song"))) continue;
            List<Object> media = new ArrayList<>();
            for (Object m : list(streams, "media")) {
                Map<String, Object> item = cast(m);
                media.add(obj("mime", str(item, "mime"), "url", art(call.base, str(item, "art")),
                        "width", number(item.get("width"), 1), "height", number(item.get("height"), 1)));
            }
            return obj("productId", id, "description", str(streams, "description"), "contentStreamMedia", media);
        }
        return obj("productId", id, "description", "", "contentStreamMedia", new ArrayList<>());
    }

    private synchronized void rate(String isrc, String rater, double score) {
        ratings.computeIfAbsent(isrc, key -> new LinkedHashMap<>()).put(rater, score);
    }

    /** The app's listener: its bearer token, if it has one. */
    private static String rater(Call call) {
        String authorization = call.exchange.getRequestHeaders().getFirst("Authorization");
        return "listener:" + (authorization == null ? "" : authorization);
    }

    private synchronized double average(String isrc) {
        Map<String, Double> scores = ratings.getOrDefault(isrc, Collections.emptyMap());
        double sum = 0;
        for (double score : scores.values()) sum += score;
        return scores.isEmpty() ? 0 : sum / scores.size();
    }

    /** RatingAverageResponse: how many rated the song and their average score. */
    private synchronized Map<String, Object> ratingAverage(Call call) {
        String isrc = call.q("isrc");
        return obj("totalRating", ratings.getOrDefault(isrc, Collections.emptyMap()).size(), "averageRating", average(isrc));
    }

    /** TopRatingsResponse: the rated songs whose average, to one decimal, is 5.0, 4.9 or 4.8. */
    private synchronized Map<String, Object> topRatings(Call call) {
        Map<String, Object> data = obj("5.0", new ArrayList<>(), "4.9", new ArrayList<>(), "4.8", new ArrayList<>());
        for (Map<String, Object> song : songs.values()) {
            String isrc = str(song, "isrc");
            if (isrc.isEmpty() || !ratings.containsKey(isrc)) continue;
            List<Object> bucket = list(data, String.format(Locale.ROOT, "%.1f", average(isrc)));
            Map<String, Object> product = product(call.base, song);
            bucket.add(obj("productId", str(song, "id"), "productTitle", str(song, "title"), "productType", "ADO",
                    "thumbnail", product.get("thumbnail"), "artists", product.get("artists")));
        }
        return obj("data", data);
    }

    /** GET: RatingsResponse, the listener's own score (404 when not rated); POST: the listener's score kept. */
    private void ratings(Call call) throws IOException {
        boolean post = "POST".equals(call.exchange.getRequestMethod());
        Map<String, Object> body = post ? map(call.json(), "data") : null;
        String isrc = post ? str(body, "isrc") : call.q("isrc");
        boolean known = false;
        for (Map<String, Object> song : songs.values()) known |= !isrc.isEmpty() && isrc.equals(str(song, "isrc"));
        Double score;
        synchronized (this) {
            if (known && post) rate(isrc, rater(call), Double.parseDouble(str(body, "rating")));
            score = ratings.getOrDefault(isrc, Collections.emptyMap()).get(rater(call));
        }
        if (!known || score == null) {
            json(call, 404, obj("resultCode", 99, "errMsg", "Not rated"));
        } else {
            json(call, 200, obj("rating", score));
        }
    }

    /** LogApiService's upload: {"MessageBody":{"playlogs":[...]}}, each play kept. */
    private Map<String, Object> playLogs(Call call) throws ParseException {
        for (Object o : list(map(call.json(), "MessageBody"), "playlogs")) {
            Map<String, Object> log = cast(o);
            Date date = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zz", Locale.US).parse(str(log, "startTime"));
            played(str(log, "productId"), date, str(log, "profileType"), str(log, "profileId"));
        }
        return obj("resultCode", 0);
    }

    /**
     * PlayLogAPI's upload (multipart, the log in "uploadfile"): the lines between TRANSSTART and
     * TRANSEND are plays, "|"-separated: productId, start time (the device's local time), duration,
     * quality, source, membership, profile type and id, ...
     */
    private Map<String, Object> mtgLog(Call call) throws ParseException {
        byte[] file = multipart(call).get("uploadfile");
        boolean inTransaction = false;
        for (String line : new String(file == null ? new byte[0] : file, StandardCharsets.UTF_8).split("\r?\n")) {
            String[] fields = line.split("\\|", -1);
            if (fields[0].equals("TRANSSTART") || fields[0].equals("TRANSEND")) {
                inTransaction = fields[0].equals("TRANSSTART");
            } else if (inTransaction && fields.length > 7) {
                played(fields[0], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(fields[1]), fields[6], fields[7]);
            }
        }
        return obj("resultCode", 0);
    }

    private synchronized void played(String productId, Date date, String profileType, String profileId) {
        plays.add(obj("productId", productId, "date", date, "profileType", profileType, "profileId", profileId));
        plays.sort((a, b) -> ((Date) b.get("date")).compareTo((Date) a.get("date")));
    }

    /**
     * ProductHistoryResponse (products) or ProfileHistoryResponse (profiles): the listener's plays
     * that the play logs name, most recent first; profiles once each, at their latest play.
     */
    private synchronized Map<String, Object> history(Call call, boolean profiles) {
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        for (Map<String, Object> play : call.q("uid").equals(str(user, "userId")) ? plays : new ArrayList<Map<String, Object>>()) {
            String date = format.format((Date) play.get("date"));
            String profile = str(play, "profileType") + ":" + str(play, "profileId");
            if (!profiles) {
                out.add(obj("productType", "ADO", "productId", str(play, "productId"), "sourceType", str(play, "profileType"),
                        "sourceId", str(play, "profileId"), "playDate", date));
            } else if (!str(play, "profileType").isEmpty() && !seen.contains(profile)) {
                seen.add(profile);
                out.add(obj("profileType", str(play, "profileType"), "profileId", str(play, "profileId"), "playDate", date));
            }
        }
        return obj("resultCode", 0, "dataObject", obj("historyList", out));
    }

    // ---- run programmes (PRU) and their details (PRUP), and the run player's API ----

    /** The data file's "running": its programmes and the audio guides of the run player. */
    private final Map<String, Object> running;
    /** The run genres the listener picked (updateGenre), kept while the server runs. */
    private final List<Object> runGenres = new ArrayList<>();
    private int nextRunRecord = 1;

    /** The run programme or detail with this id, or null. */
    private Map<String, Object> runOf(String id) {
        for (Object o : list(running, "programmes")) {
            if (str(cast(o), "id").equals(id)) return cast(o);
        }
        return null;
    }

    /**
     * ProfileResponse of a run programme: its chart (the intervals, seconds at a tempo, and their
     * total time), the button that starts the run, and a grid of its details (PRUP).
     */
    private Map<String, Object> runProfile(String base, Map<String, Object> run) {
        String id = str(run, "id");
        Map<String, Object> out = profileHead(str(run, "type"), id, str(run, "title"), str(run, "desc"), art(base, str(run, "art")));
        int seconds = 0;
        for (Object interval : list(run, "intervals")) seconds += number(cast(interval).get("duration"), 0);
        List<Object> modules = new ArrayList<>();
        modules.add(obj("displayType", "grid", "moduleType", "RUN", "moduleId", id + "-chart",
                "engName", str(run, "title"), "chiName", str(run, "title"), "time", seconds, "intervals", list(run, "intervals")));
        modules.add(obj("displayType", "button", "moduleType", "RUN", "moduleId", id + "-start",
                "engName", "Start running", "chiName", "Start running"));
        List<Object> details = new ArrayList<>();
        for (Object detailId : list(run, "details")) {
            Map<String, Object> detail = runOf((String) detailId);
            details.add(obj("refType", str(detail, "type"), "refValue", detailId, "engName", str(detail, "title"),
                    "chiName", str(detail, "title"), "thumbnail", art(base, str(detail, "art"))));
        }
        if (!details.isEmpty()) {
            modules.add(obj("displayType", "grid", "moduleType", "PRUP", "moduleId", id + "-details",
                    "engName", "Programmes", "chiName", "Programmes", "more", "N", "profiles", details));
        }
        out.put("modules", modules);
        return out;
    }

    /** GetRunGenreResponse's list: the genres picked last. */
    private synchronized List<Object> runGenres() {
        return new ArrayList<>(runGenres);
    }

    /** UpdateRunGenreResponse: the body, a JSON array of genres, replaces the picked genres. */
    private Map<String, Object> updateRunGenres(Call call) {
        Object genres = Json.parse(new String(call.body, StandardCharsets.UTF_8));
        if (!(genres instanceof List)) return obj("resultCode", 1);
        synchronized (this) {
            runGenres.clear();
            runGenres.addAll((List<?>) genres);
        }
        return obj("resultCode", 0);
    }

    /**
     * GetRunAudioGuideResponse: a spoken cue for each key the run player plays (the data file's
     * keys, and "unit_bpm_" with each tempo of the programmes), in one group.
     */
    private Map<String, Object> runAudioGuides(Call call) {
        Map<String, Object> guides = map(running, "guides");
        List<String> keys = new ArrayList<>();
        for (Object key : list(guides, "keys")) keys.add((String) key);
        for (Object o : list(running, "programmes")) {
            for (Object interval : list(cast(o), "intervals")) {
                String key = "unit_bpm_" + number(cast(interval).get("bpm"), 0);
                if (!keys.contains(key)) keys.add(key);
            }
        }
        String file = call.base + "/media/audio/" + str(guides, "audio");
        List<Object> out = new ArrayList<>();
        for (String key : keys) {
            out.add(obj("key", key, "guides", Collections.singletonList(obj("group", "default", "file", file))));
        }
        return obj("resultCode", 0, "dataObject", out);
    }

    /** UpdateRunStatusResponse: a run that has no record yet gets one; its status as sent. */
    private Map<String, Object> runStatus(Call call) {
        Map<String, Object> status = call.json();
        String recordId = str(status, "recordId");
        synchronized (this) {
            if (recordId.isEmpty()) recordId = String.format(Locale.ROOT, "RUN%06d", nextRunRecord++);
        }
        return obj("resultCode", 0, "dataObject", obj("recordId", recordId,
                "status", str(status, "status").isEmpty() ? "R" : str(status, "status")));
    }

    /**
     * RunContentGroupResult: for each tempo asked for (bpm), the catalogue's songs of the nearest
     * tempo; a cool down (cooldown=true) gets the slowest songs. A run goes on as long as the
     * runner runs, so every page holds the same songs again.
     */
    private Map<String, Object> runningPlaylist(Call call) {
        List<Integer> tempos = new ArrayList<>();
        if ("true".equals(call.q("cooldown"))) {
            int slowest = Integer.MAX_VALUE;
            for (Map<String, Object> song : songs.values()) {
                if (song.containsKey("bpm")) slowest = Math.min(slowest, number(song.get("bpm"), 0));
            }
            tempos.add(slowest);
        } else {
            for (String bpm : call.q("bpm").split(",")) {
                if (!bpm.isBlank()) tempos.add(number(bpm, 0));
            }
        }
        List<Object> groups = new ArrayList<>();
        for (int bpm : tempos) {
            int nearest = Integer.MAX_VALUE;
            for (Map<String, Object> song : songs.values()) {
                if (song.containsKey("bpm")) nearest = Math.min(nearest, Math.abs(number(song.get("bpm"), 0) - bpm));
            }
            List<Object> products = new ArrayList<>();
            List<String> genres = new ArrayList<>();
            for (Map<String, Object> song : songs.values()) {
                if (song.containsKey("bpm") && Math.abs(number(song.get("bpm"), 0) - bpm) == nearest) {
                    products.add(product(call.base, song));
                    if (!genres.contains(str(song, "genre"))) genres.add(str(song, "genre"));
                }
            }
            groups.add(obj("bpm", bpm, "genre", String.join(",", genres), "product", products));
        }
        return obj("resultCode", 0, "dataObject", groups);
    }

    // ---------------------------------------------------------------------------------------------
    // JSON

    /** A small JSON reader and writer: objects are LinkedHashMaps, arrays ArrayLists. */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) throw json.error("trailing text");
            return value;
        }

        private Object value() {
            space();
            if (at >= text.length()) throw error("no value");
            char c = text.charAt(at);
            switch (c) {
                case '{': {
                    Map<String, Object> map = new LinkedHashMap<>();
                    at++;
                    space();
                    if (peek('}')) return map;
                    do {
                        space();
                        String key = string();
                        space();
                        expect(':');
                        map.put(key, value());
                        space();
                    } while (peek(','));
                    expect('}');
                    return map;
                }
                case '[': {
                    List<Object> list = new ArrayList<>();
                    at++;
                    space();
                    if (peek(']')) return list;
                    do {
                        list.add(value());
                        space();
                    } while (peek(','));
                    expect(']');
                    return list;
                }
                case '"':
                    return string();
                case 't':
                    word("true");
                    return Boolean.TRUE;
                case 'f':
                    word("false");
                    return Boolean.FALSE;
                case 'n':
                    word("null");
                    return null;
                default:
                    return number();
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (at >= text.length()) throw error("open string");
                char c = text.charAt(at++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                    default: out.append(e);
                }
            }
        }

        private Object number() {
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            String number = text.substring(start, at);
            if (number.isEmpty()) throw error("unexpected character");
            if (number.matches("-?\\d+")) return Long.parseLong(number);
            return Double.parseDouble(number);
        }

        private void word(String word) {
            if (!text.startsWith(word, at)) throw error("expected " + word);
            at += word.length();
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private boolean peek(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw error("expected '" + c + "'");
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException("JSON: " + message + " at " + at);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(out, value);
            return out.toString();
        }

        private static void write(StringBuilder out, Object value) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    writeString(out, String.valueOf(entry.getKey()));
                    out.append(':');
                    write(out, entry.getValue());
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(out, item);
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                writeString(out, String.valueOf(value));
            }
        }

        private static void writeString(StringBuilder out, String text) {
            out.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                        else out.append(c);
                }
            }
            out.append('"');
        }
    }
}
