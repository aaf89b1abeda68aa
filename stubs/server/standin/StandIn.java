/*
 * Stand-in for the app's back ends, for tests and manual runs only. It plays, in memory, the six
 * HTTP services the app's RestService instances talk to (Main, plain, Api, TV, Videoapi and
 * Sellers, each under its own path prefix on http://127.0.0.1:8089/) and the FTP server that
 * recorded video is uploaded to (Apache FtpServer on 127.0.0.1:21). It is seeded at start from
 * stubs/server/standin/seed.json and keeps every change in memory until it is stopped.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * One stand-in program for all of the app's servers. Start it with {@link #start()}, point the
 * app's base URLs at {@link #baseUrl(String)} and its FTP preferences at 127.0.0.1 with user
 * "scout" and password "scout", and read the recorded state back through the accessors.
 */
public class StandIn {

    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 8089;
    public static final int FTP_PORT = 21;
    public static final String FTP_USER = "scout";
    public static final String FTP_PASSWORD = "scout";
    public static final String[] SERVICES = {"main", "plain", "api", "tv", "videoapi", "sellers"};

    /** Error code 1 is the one the app reads as "authorization lost". */
    public static final int ERROR_AUTH = 1;
    public static final int ERROR_INPUT = 2;
    public static final int ERROR_NOT_FOUND = 3;

    private static final String SEED_PATH = "stubs/server/standin/seed.json";
    private static final String SEED_RESOURCE = "/standin/seed.json";
    private static final String MATCH_SEARCH_PROC = "clicker_search_match_by_teamid";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final int httpPort;
    private final int ftpPort;
    private final File baseDir;
    private final File ftpHome;
    private final File mergedDir;

    private HttpServer http;
    private ExecutorService httpThreads;
    private ExecutorService joiner;
    private FtpServer ftp;

    private Account account;
    private final Map<Integer, String> tournaments = new HashMap<>();
    private final Map<Integer, Team> teams = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<Integer, Match> matches = new LinkedHashMap<>();
    private final Map<Integer, Tag> tags = new LinkedHashMap<>();
    private final Map<String, Episode> episodes = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<LogEntry> logs = new ArrayList<>();
    private final Map<Integer, TreeSet<Integer>> abcsByMatch = new HashMap<>();
    private final Map<String, Merge> merges = new HashMap<>();
    private int nextTeamId;
    private int nextMatchId;
    private int nextTagId;
    private int nextEpisodeId = 1;

    private StandIn(int httpPort, int ftpPort, File baseDir) {
        this.httpPort = httpPort;
        this.ftpPort = ftpPort;
        this.baseDir = baseDir.getAbsoluteFile();
        this.ftpHome = new File(this.baseDir, "ftp");
        this.mergedDir = new File(this.baseDir, "merged");
    }

    // Start and stop

    /**
     * Starts HTTP on 127.0.0.1:8089 and FTP on 127.0.0.1:21 with fresh state from the seed file;
     * the FTP home (target/standin/ftp) and the merged-video folder are emptied first.
     */
    public static StandIn start() throws Exception {
        return start(HTTP_PORT, FTP_PORT, new File("target/standin"));
    }

    /**
     * Same as {@link #start()} with other ports and another working folder.
     */
    public static StandIn start(int httpPort, int ftpPort, File baseDir) throws Exception {
        StandIn standIn = new StandIn(httpPort, ftpPort, baseDir);
        standIn.seed(readSeed());
        deleteTree(standIn.ftpHome);
        deleteTree(standIn.mergedDir);
        if (!standIn.ftpHome.mkdirs() || !standIn.mergedDir.mkdirs()) {
            throw new IOException("Cannot create " + standIn.baseDir);
        }
        standIn.joiner = Executors.newSingleThreadExecutor(daemonThreads("standin-join"));
        standIn.startHttp();
        try {
            standIn.startFtp();
        } catch (Exception e) {
            standIn.stop();
            throw e;
        }
        return standIn;
    }

    /**
     * Stops both servers and the background join.
     */
    public void stop() {
        stopFtp();
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (httpThreads != null) {
            httpThreads.shutdownNow();
            httpThreads = null;
        }
        if (joiner != null) {
            joiner.shutdownNow();
            joiner = null;
        }
    }

    /**
     * Stops the FTP server alone, so uploads fail while HTTP keeps answering.
     */
    public synchronized void stopFtp() {
        if (ftp != null) {
            ftp.stop();
            ftp = null;
        }
    }

    /**
     * Starts the FTP server again (it is started by {@link #start()}); the home folder is kept.
     */
    public synchronized void startFtp() throws Exception {
        if (ftp != null) {
            return;
        }
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress(HOST);
        data.setPassiveExternalAddress(HOST);
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(ftpPort);
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());

        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        BaseUser user = new BaseUser();
        user.setName(FTP_USER);
        user.setPassword(FTP_PASSWORD);
        user.setHomeDirectory(ftpHome.getAbsolutePath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));

        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users.createUserManager());
        factory.getUserManager().save(user);
        FtpServer server = factory.createServer();
        server.start();
        ftp = server;
    }

    private void startHttp() throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        httpThreads = Executors.newCachedThreadPool(daemonThreads("standin-http"));
        http.setExecutor(httpThreads);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts both servers and runs until the process is killed.
     */
    public static void main(String[] args) throws Exception {
        StandIn standIn = start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        for (String service : SERVICES) {
            System.out.println(service + ": " + standIn.baseUrl(service));
        }
        System.out.println("ftp: ftp://" + FTP_USER + ":" + FTP_PASSWORD + "@" + HOST + ":" + standIn.ftpPort
                + "/  (home " + standIn.ftpHome + ")");
        System.out.println("account: " + standIn.getAccountEmail() + " / " + standIn.getAccountPassword()
                + ", token " + standIn.getAccountToken());
        Thread.currentThread().join();
    }

    // Accessors for tests

    /** Base URL of one service, e.g. baseUrl("main") is "http://127.0.0.1:8089/main/". */
    public String baseUrl(String service) {
        return "http://" + HOST + ":" + httpPort + "/" + service + "/";
    }

    public File getFtpHome() {
        return ftpHome;
    }

    public synchronized String getAccountEmail() {
        return account.email;
    }

    public synchronized String getAccountPassword() {
        return account.password;
    }

    public synchronized String getAccountToken() {
        return account.token;
    }

    public synchronized String getAccountPlayerId() {
        return account.playerId;
    }

    public synchronized int getAccountScoutUserId() {
        return account.scoutUserId;
    }

    public synchronized String getAccountSellersId() {
        return account.sellersId;
    }

    public synchronized List<Team> getTeams() {
        return new ArrayList<>(teams.values());
    }

    public synchronized List<Match> getMatches() {
        return new ArrayList<>(matches.values());
    }

    public synchronized List<Player> getPlayers() {
        return new ArrayList<>(players);
    }

    public synchronized List<Tag> getTags() {
        return new ArrayList<>(tags.values());
    }

    /** Stored episodes of one match, in the order they were saved. */
    public synchronized List<Episode> getEpisodes(String matchId) {
        List<Episode> list = new ArrayList<>();
        for (Episode episode : episodes.values()) {
            if (episode.matchId != null && episode.matchId.equals(matchId)) {
                list.add(episode);
            }
        }
        return list;
    }

    /** Messages received through the Sellers send-email call, oldest first. */
    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    // Seed

    private static Seed readSeed() throws IOException {
        File file = new File(SEED_PATH);
        String text;
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = StandIn.class.getResourceAsStream(SEED_RESOURCE)) {
                if (in == null) {
                    throw new IOException("Seed not found: " + file.getAbsolutePath() + " nor " + SEED_RESOURCE);
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new Gson().fromJson(text, Seed.class);
    }

    private void seed(Seed seed) {
        account = seed.account;
        for (Tournament tournament : seed.tournaments) {
            tournaments.put(tournament.id, tournament.name);
        }
        for (Team team : seed.teams) {
            teams.put(team.id, team);
            nextTeamId = Math.max(nextTeamId, team.id + 1);
        }
        players.addAll(seed.players);
        for (Match match : seed.matches) {
            matches.put(match.id, match);
            nextMatchId = Math.max(nextMatchId, match.id + 1);
        }
        for (Tag tag : seed.tags) {
            tags.put(tag.id, tag);
            nextTagId = Math.max(nextTagId, tag.id + 1);
        }
    }

    // HTTP dispatch

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query,
                    exchange.getRequestHeaders(), body);
        } catch (Exception e) {
            reply = json(500, errorObject(ERROR_INPUT, "Stand-in failure: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply route(String method, String path, Map<String, String> query, Headers headers, byte[] body)
            throws IOException {
        String call = method + " " + path;
        switch (call) {
            case "POST /main/ws.php":
                return json(200, mainProcedure(parseObject(body)));
            case "GET /main/feed_app.php":
                return teamPlayers(query);
            case "GET /api/ru/data/match_lineups.json":
                return matchLineups(query, true);
            case "GET /api/en/data/match_lineups.json":
                return matchLineups(query, false);
            case "POST /plain/auth.json":
                return json(200, authorize(parseQuery(new String(body, StandardCharsets.UTF_8))));
            case "GET /plain/clicker/video_favorites.json":
                return json(200, listEpisodes(query));
            case "POST /plain/clicker/video_favorites.json":
                return json(200, changeEpisodes(query, parseObject(body)));
            case "GET /plain/clicker/tags.json":
                return json(200, listTags(query));
            case "POST /plain/clicker/tags.json":
                return json(200, saveTag(query, null, parseObject(body)));
            case "POST /sellers/api/index.php":
                return sellers(headers.getFirst("Content-Type"), body);
            case "POST /tv/api/logs":
                return json(200, saveLogs(parseObject(body)));
            case "GET /tv/streamer/CreateFtpFolders":
                return json(200, createFtpFolders(query));
            case "GET /tv/Streamer/MergeSegmentsAndroidAsync":
                return json(200, startMerge(query));
            case "GET /tv/Streamer/MergeSegmentsAsyncState":
                return json(200, mergeState(query));
            case "POST /videoapi/files/uploading/get-abc":
                return json(200, freeAbc(parseObject(body)));
            default:
                break;
        }
        if (path.startsWith("/plain/clicker/tags/")) {
            String id = path.substring("/plain/clicker/tags/".length());
            if (id.endsWith(".json")) {
                id = id.substring(0, id.length() - ".json".length());
            }
            if (method.equals("PUT")) {
                return json(200, saveTag(query, id, parseObject(body)));
            }
            if (method.equals("DELETE")) {
                return json(200, removeTag(query, id));
            }
        }
        if (method.equals("GET") && path.startsWith("/tv/video/")) {
            return mergedVideo(path.substring("/tv/video/".length()));
        }
        return json(404, errorObject(ERROR_NOT_FOUND, "No such call: " + call));
    }

    // Main: ws.php procedures

    private synchronized JsonObject mainProcedure(JsonObject request) {
        String proc = text(request, "proc");
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        if (proc == null || proc.equals(MATCH_SEARCH_PROC)) {
            return searchMatches(params);
        }
        switch (proc) {
            case "scout_get_players_teams_by_params":
                return searchTeams(params);
            case "scout_iud_f_teams":
                return createTeam(params);
            case "scout_iud_f_matches":
                return createMatch(params);
            default:
                return procedureError("Unknown procedure " + proc);
        }
    }

    private JsonObject searchTeams(JsonObject params) {
        String anyText = text(params, "_ps_any_text");
        String needle = anyText == null ? "" : anyText.trim().toLowerCase();
        Integer gender = number(text(params, "_pn_gender"));
        JsonArray found = new JsonArray();
        for (Team team : teams.values()) {
            boolean nameMatches = contains(team.name, needle) || contains(team.nameEng, needle);
            if (nameMatches && (gender == null || team.gender == gender)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(team.id));
                item.addProperty("name_rus", team.name);
                item.addProperty("name_eng", team.nameEng);
                item.addProperty("gender_rus", team.gender == 2 ? "Женский" : "Мужской");
                item.addProperty("gender_eng", team.gender == 2 ? "Female" : "Male");
                found.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("teams", found);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private JsonObject searchMatches(JsonObject params) {
        String date = text(params, "_p_date");
        Integer teamA = number(text(params, "_p_team1_id"));
        Integer teamB = number(text(params, "_p_team2_id"));
        Integer gender = number(text(params, "_pn_gender"));
        List<Match> found = new ArrayList<>();
        for (Match match : matches.values()) {
            Team team1 = teams.get(match.team1Id);
            if (date != null && !match.date.startsWith(date)) {
                continue;
            }
            if (teamA != null && !match.involves(teamA)) {
                continue;
            }
            if (teamB != null && !match.involves(teamB)) {
                continue;
            }
            if (gender != null && (team1 == null || team1.gender != gender)) {
                continue;
            }
            found.add(match);
        }
        found.sort((a, b) -> a.date.equals(b.date) ? Integer.compare(a.id, b.id) : a.date.compareTo(b.date));
        JsonArray data = new JsonArray();
        for (Match match : found) {
            data.add(foundMatch(match));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("data", data);
        return answer;
    }

    private JsonObject foundMatch(Match match) {
        Team team1 = teams.get(match.team1Id);
        Team team2 = teams.get(match.team2Id);
        JsonObject item = new JsonObject();
        item.addProperty("match_id", match.id);
        item.addProperty("team1_id", match.team1Id);
        item.addProperty("team1_name", team1 == null ? null : team1.name);
        item.addProperty("team1_name_eng", team1 == null ? null : team1.nameEng);
        item.addProperty("team2_id", match.team2Id);
        item.addProperty("team2_name", team2 == null ? null : team2.name);
        item.addProperty("team2_name_eng", team2 == null ? null : team2.nameEng);
        item.addProperty("tour_name", tournaments.getOrDefault(match.tournamentId, "Tournament " + match.tournamentId));
        item.addProperty("match_date", match.date);
        item.addProperty("match_status_id", match.statusId);
        item.addProperty("team1_score", match.team1Score);
        item.addProperty("team2_score", match.team2Score);
        return item;
    }

    private JsonObject createTeam(JsonObject params) {
        String name = inValue(params, "@name");
        String nameEng = inValue(params, "@name_eng");
        Integer gender = number(inValue(params, "@gender_id"));
        if (name == null || name.trim().isEmpty()) {
            return procedureError("Team name is empty");
        }
        if (gender == null || (gender != 1 && gender != 2)) {
            return procedureError("Unknown gender " + inValue(params, "@gender_id"));
        }
        name = name.trim();
        nameEng = nameEng == null || nameEng.trim().isEmpty() ? name : nameEng.trim();
        for (Team team : teams.values()) {
            if (team.gender == gender && (sameName(team, name) || sameName(team, nameEng))) {
                return procedureError("Team " + name + " already exists");
            }
        }
        Team team = new Team();
        team.id = nextTeamId++;
        team.name = name;
        team.nameEng = nameEng;
        team.gender = gender;
        teams.put(team.id, team);
        return procedureOk(team.id);
    }

    private JsonObject createMatch(JsonObject params) {
        String first = inValue(params, "@first_team_id");
        String second = inValue(params, "@second_team_id");
        Integer team1 = number(first);
        Integer team2 = number(second);
        if (team1 == null || !teams.containsKey(team1)) {
            return procedureError("Unknown team id " + first);
        }
        if (team2 == null || !teams.containsKey(team2)) {
            return procedureError("Unknown team id " + second);
        }
        if (team1.equals(team2)) {
            return procedureError("A match needs two different teams");
        }
        String date = inValue(params, "@dt");
        String matchDate;
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            in.setLenient(false);
            matchDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(in.parse(date == null ? "" : date));
        } catch (ParseException e) {
            return procedureError("Bad match date " + date);
        }
        Match match = new Match();
        match.id = nextMatchId++;
        match.team1Id = team1;
        match.team2Id = team2;
        match.date = matchDate;
        Integer tournament = number(inValue(params, "@tournament_id"));
        match.tournamentId = tournament == null ? 0 : tournament;
        Integer status = number(inValue(params, "@status"));
        match.statusId = status == null ? 1 : status;
        matches.put(match.id, match);
        return procedureOk(match.id);
    }

    private static JsonObject procedureOk(int ret) {
        JsonObject variables = new JsonObject();
        variables.addProperty("@ret", ret);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("variables", variables);
        return answer;
    }

    private static JsonObject procedureError(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("error_code", ERROR_INPUT);
        answer.addProperty("error_text", text);
        return answer;
    }

    // Main: feed_app.php, Api: match_lineups.json

    private synchronized Reply teamPlayers(Map<String, String> query) {
        if (!tokenOk(query)) {
            return json(401, errorObject(ERROR_AUTH, "Token is not valid"));
        }
        Integer teamId = number(query.get("team_id"));
        Team team = teamId == null ? null : teams.get(teamId);
        List<Player> squad = team == null ? new ArrayList<>() : squad(team);
        if (squad.isEmpty()) {
            return json(404, errorObject(ERROR_NOT_FOUND, "No players for team " + query.get("team_id")));
        }
        boolean russian = "ru".equals(query.get("lang"));
        JsonArray rows = new JsonArray();
        for (Player player : squad) {
            JsonObject row = new JsonObject();
            row.addProperty("id", player.id);
            row.addProperty("firstname", russian ? player.firstname : player.firstnameEng);
            row.addProperty("lastname", russian ? player.lastname : player.lastnameEng);
            row.addProperty("club_team_id", player.clubTeamId);
            row.addProperty("club_number", player.clubNumber);
            row.addProperty("national_team_id", player.nationalTeamId);
            row.addProperty("national_number", player.nationalNumber);
            row.addProperty("is_national_team", team.national ? "1" : "0");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", "ok");
        data.add("row", rows);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return json(200, answer);
    }

    private synchronized Reply matchLineups(Map<String, String> query, boolean russian) {
        if (!tokenOk(query)) {
            return json(401, errorObject(ERROR_AUTH, "Token is not valid"));
        }
        Integer matchId = number(query.get("match_id"));
        Match match = matchId == null ? null : matches.get(matchId);
        if (match == null) {
            return json(404, errorObject(ERROR_NOT_FOUND, "No match " + query.get("match_id")));
        }
        JsonObject data = new JsonObject();
        data.add("first_team", lineupTeam(teams.get(match.team1Id), russian));
        data.add("second_team", lineupTeam(teams.get(match.team2Id), russian));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return json(200, answer);
    }

    private JsonArray lineupTeam(Team team, boolean russian) {
        JsonArray list = new JsonArray();
        if (team == null) {
            return list;
        }
        JsonArray squad = new JsonArray();
        for (Player player : squad(team)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", player.id);
            item.addProperty("num", team.national ? player.nationalNumber : player.clubNumber);
            item.addProperty("name", russian ? player.firstname : player.firstnameEng);
            item.addProperty("lastname", russian ? player.lastname : player.lastnameEng);
            squad.add(item);
        }
        JsonObject structure = new JsonObject();
        structure.addProperty("tactic", team.tactic);
        structure.add("player", squad);
        JsonArray main = new JsonArray();
        main.add(structure);
        JsonArray coaches = new JsonArray();
        if (team.coach != null) {
            JsonObject coach = new JsonObject();
            coach.addProperty("id", String.valueOf(team.coach.id));
            coach.addProperty("firstname", russian ? team.coach.firstname : team.coach.firstnameEng);
            coach.addProperty("lastname", russian ? team.coach.lastname : team.coach.lastnameEng);
            coaches.add(coach);
        }
        JsonObject lineup = new JsonObject();
        lineup.add("main", main);
        lineup.add("coach", coaches);
        JsonArray lineups = new JsonArray();
        lineups.add(lineup);
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(team.id));
        item.addProperty("name", team.name);
        item.addProperty("name_eng", team.nameEng);
        item.add("lineup", lineups);
        list.add(item);
        return list;
    }

    /** A club's players, or a national team's called-up players. */
    private List<Player> squad(Team team) {
        String id = String.valueOf(team.id);
        List<Player> squad = new ArrayList<>();
        for (Player player : players) {
            if (id.equals(team.national ? player.nationalTeamId : player.clubTeamId)) {
                squad.add(player);
            }
        }
        return squad;
    }

    // plain: auth, episodes, tags

    /** The sign-in form, read from the request body (form-urlencoded). */
    private synchronized JsonObject authorize(Map<String, String> form) {
        String email = form.get("email");
        String password = form.get("password");
        if (email == null || password == null || !email.trim().equalsIgnoreCase(account.email)
                || !password.equals(account.password)) {
            JsonObject answer = new JsonObject();
            answer.add("error", errorBody(ERROR_INPUT, "Wrong email or password"));
            return answer;
        }
        JsonObject user = new JsonObject();
        user.addProperty("token", account.token);
        user.addProperty("player_id", account.playerId);
        user.addProperty("scout_user_id", account.scoutUserId);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        JsonObject answer = new JsonObject();
        answer.add("success", user);
        return answer;
    }

    private synchronized JsonObject listEpisodes(Map<String, String> query) {
        if (!tokenOk(query)) {
            return failure(ERROR_AUTH, "Token is not valid");
        }
        String matchId = query.get("match_id");
        if (matchId == null || matchId.isEmpty()) {
            return failure(ERROR_INPUT, "match_id is missing");
        }
        return episodeAnswer(getEpisodes(matchId));
    }

    private synchronized JsonObject changeEpisodes(Map<String, String> query, JsonObject request) {
        if (!tokenOk(query)) {
            return failure(ERROR_AUTH, "Token is not valid");
        }
        JsonArray items = request.has("episodes") && request.get("episodes").isJsonArray()
                ? request.getAsJsonArray("episodes") : new JsonArray();
        if (items.size() == 0) {
            return failure(ERROR_INPUT, "No episodes in the request");
        }
        // A RequestRemoveEpisode carries "delete" in its items; a RequestEpisode never does.
        if (items.get(0).isJsonObject() && items.get(0).getAsJsonObject().has("delete")) {
            List<Episode> removed = new ArrayList<>();
            List<String> unknown = new ArrayList<>();
            for (JsonElement element : items) {
                String id = text(element.getAsJsonObject(), "id");
                Episode episode = id == null ? null : episodes.remove(id);
                if (episode == null) {
                    unknown.add(id);
                } else {
                    removed.add(episode);
                }
            }
            if (!unknown.isEmpty()) {
                return failure(ERROR_NOT_FOUND, "Unknown episode ids " + unknown);
            }
            return episodeAnswer(removed);
        }
        List<Episode> saved = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "match_id") == null) {
                return failure(ERROR_INPUT, "match_id is missing");
            }
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Episode episode = new Episode();
            episode.id = String.valueOf(nextEpisodeId++);
            episode.period = text(item, "period");
            episode.matchId = text(item, "match_id");
            episode.sportType = text(item, "sport_type");
            episode.fromTs = text(item, "from_ts");
            episode.toTs = text(item, "to_ts");
            episode.tagId = text(item, "tag_id");
            episode.teamId = text(item, "team_id");
            episode.playerId = text(item, "player_id");
            episodes.put(episode.id, episode);
            saved.add(episode);
        }
        return episodeAnswer(saved);
    }

    private static JsonObject episodeAnswer(List<Episode> list) {
        JsonArray items = new JsonArray();
        for (Episode episode : list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", episode.id);
            item.addProperty("period", episode.period);
            item.addProperty("match_id", episode.matchId);
            item.addProperty("sport_type", episode.sportType);
            item.addProperty("from_ts", episode.fromTs);
            item.addProperty("to_ts", episode.toTs);
            item.addProperty("tag_id", episode.tagId);
            item.addProperty("team_id", episode.teamId);
            item.addProperty("player_id", episode.playerId);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("episodes", items);
        return answer;
    }

    private synchronized JsonObject listTags(Map<String, String> query) {
        JsonObject answer = new JsonObject();
        if (!tokenOk(query)) {
            // TagObject's error is a plain flag, not an object with a code.
            answer.addProperty("success", false);
            answer.addProperty("error", true);
            return answer;
        }
        JsonArray list = new JsonArray();
        for (Tag tag : tags.values()) {
            list.add(gson.toJsonTree(tag));
        }
        answer.addProperty("success", true);
        answer.addProperty("error", false);
        answer.add("tags", list);
        return answer;
    }

    /** Adds a tag when id is null, otherwise updates the tag with that id. */
    private synchronized JsonObject saveTag(Map<String, String> query, String id, JsonObject request) {
        if (!tokenOk(query)) {
            return failure(ERROR_AUTH, "Token is not valid");
        }
        Tag tag;
        if (id == null) {
            tag = new Tag();
        } else {
            Integer tagId = number(id);
            tag = tagId == null ? null : tags.get(tagId);
            if (tag == null) {
                return failure(ERROR_NOT_FOUND, "Unknown tag " + id);
            }
        }
        String name = text(request, "name");
        if (name == null || name.trim().isEmpty()) {
            return failure(ERROR_INPUT, "Tag name is empty");
        }
        if (id == null) {
            tag.id = nextTagId++;
            tags.put(tag.id, tag);
        }
        tag.name = name.trim();
        tag.secondsBefore = text(request, "seconds_before");
        tag.secondsAfter = text(request, "seconds_after");
        Integer positive = number(text(request, "positive"));
        tag.positive = positive == null ? 0 : positive;
        tag.hidden = "true".equals(text(request, "is_continuous"));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("id", tag.id);
        answer.addProperty("name", tag.name);
        return answer;
    }

    private synchronized JsonObject removeTag(Map<String, String> query, String id) {
        if (!tokenOk(query)) {
            return failure(ERROR_AUTH, "Token is not valid");
        }
        Integer tagId = number(id);
        if (tagId == null || tags.remove(tagId) == null) {
            return failure(ERROR_NOT_FOUND, "Unknown tag " + id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    // Sellers: api/index.php

    private synchronized Reply sellers(String contentType, byte[] body) {
        Map<String, String> form = Multipart.isMultipart(contentType) ? Multipart.parse(contentType, body) : null;
        if (form == null) {
            return json(400, errorObject(ERROR_INPUT, "Expected a multipart/form-data body"));
        }
        String api = form.get("api");
        JsonObject answer = new JsonObject();
        if ("send-email".equals(api)) {
            Message message = new Message();
            message.senderId = form.get("senderId");
            message.receiverId = form.get("receiverId");
            message.subject = form.get("subject");
            message.body = form.get("body");
            messages.add(message);
            answer.addProperty("status", "OK");
        } else if ("sync-by-instat".equals(api)) {
            String email = form.get("email");
            if (email != null && email.trim().equalsIgnoreCase(account.email)) {
                JsonObject person = new JsonObject();
                person.addProperty("id", account.sellersId);
                person.addProperty("email", account.email);
                person.addProperty("name", account.firstName + " " + account.lastName);
                answer.addProperty("status", "OK");
                answer.add("person", person);
            } else {
                answer.addProperty("status", "ERROR");
            }
        } else {
            answer.addProperty("status", "error");
            answer.addProperty("error_code", ERROR_INPUT);
            answer.addProperty("error_text", "Unknown api " + api);
        }
        return json(200, answer);
    }

    // TV: logs, FTP folders, merging

    private synchronized JsonObject saveLogs(JsonObject request) {
        JsonObject answer = new JsonObject();
        if (!request.has("data") || !request.get("data").isJsonArray() || request.getAsJsonArray("data").size() == 0) {
            answer.addProperty("status", "error");
            answer.addProperty("error_code", ERROR_INPUT);
            answer.addProperty("error_message", "No log entries");
            return answer;
        }
        for (JsonElement element : request.getAsJsonArray("data")) {
            JsonObject item = element.getAsJsonObject();
            LogEntry entry = new LogEntry();
            entry.userId = text(item, "userId");
            entry.programId = text(item, "programId");
            entry.level = text(item, "level");
            entry.text = decodeBase64(text(item, "text"));
            entry.comments = decodeBase64(text(item, "comments"));
            logs.add(entry);
        }
        answer.addProperty("status", "OK");
        return answer;
    }

    private synchronized JsonObject createFtpFolders(Map<String, String> query) {
        long started = System.currentTimeMillis();
        String path = videoPath(query);
        JsonObject answer = new JsonObject();
        if (path == null) {
            answer.addProperty("Result", "ERROR");
            answer.addProperty("Message", "sport_id, match_id, half and abc must be numbers");
            return answer;
        }
        File folder = new File(ftpHome, path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            answer.addProperty("Result", "ERROR");
            answer.addProperty("Message", "Cannot create " + path);
            return answer;
        }
        abcsFor(number(query.get("match_id"))).add(number(query.get("abc")));
        JsonObject host = new JsonObject();
        host.addProperty("Path", path);
        answer.addProperty("Result", "OK");
        answer.addProperty("Path", path);
        answer.add("Host", host);
        answer.addProperty("Runtime", (int) (System.currentTimeMillis() - started));
        return answer;
    }

    private synchronized JsonObject startMerge(Map<String, String> query) {
        String path = videoPath(query);
        File folder = path == null ? null : new File(ftpHome, path);
        File[] files = folder == null ? null : folder.listFiles(File::isFile);
        JsonObject answer = new JsonObject();
        if (files == null || files.length == 0) {
            // The app treats an ERROR as fatal only when its Message says "unhandled exception".
            answer.addProperty("Result", "ERROR");
            answer.addProperty("FatalError", true);
            answer.addProperty("Message", "Unhandled exception: no uploaded segments in " + path);
            return answer;
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        Merge merge = new Merge();
        merge.guid = UUID.randomUUID().toString();
        merge.segments = Arrays.asList(files);
        merge.output = new File(mergedDir, merge.guid + ".mp4");
        for (File file : files) {
            merge.total += file.length();
        }
        merges.put(merge.guid, merge);
        joiner.execute(() -> join(merge));
        answer.addProperty("Result", "STARTED");
        answer.addProperty("Guid", merge.guid);
        return answer;
    }

    /** Runs on the join thread: appends the segments, in name order, into one file. */
    private void join(Merge merge) {
        byte[] buffer = new byte[64 * 1024];
        try (OutputStream out = new FileOutputStream(merge.output)) {
            for (File segment : merge.segments) {
                try (InputStream in = Files.newInputStream(segment.toPath())) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        synchronized (this) {
                            merge.done += read;
                        }
                    }
                }
            }
            synchronized (this) {
                merge.state = "DONE";
            }
        } catch (IOException e) {
            synchronized (this) {
                merge.state = "ENCODE FAIL";
                merge.message = "Joining failed: " + e.getMessage();
            }
        }
    }

    private synchronized JsonObject mergeState(Map<String, String> query) {
        String guid = query.get("guid");
        Merge merge = guid == null ? null : merges.get(guid);
        JsonObject answer = new JsonObject();
        if (merge == null) {
            answer.addProperty("Result", "ERROR");
            answer.addProperty("Message", "Unknown guid " + guid);
            return answer;
        }
        answer.addProperty("Result", "OK");
        answer.addProperty("State", merge.state);
        answer.addProperty("ProgressValue", (int) Math.min(Integer.MAX_VALUE, merge.done));
        answer.addProperty("ProgressMax", (int) Math.min(Integer.MAX_VALUE, merge.total));
        if (merge.state.equals("DONE")) {
            answer.addProperty("VideoUrl", baseUrl("tv") + "video/" + merge.guid + ".mp4");
        }
        if (merge.message != null) {
            answer.addProperty("Message", merge.message);
        }
        return answer;
    }

    private synchronized Reply mergedVideo(String name) throws IOException {
        String guid = name.endsWith(".mp4") ? name.substring(0, name.length() - ".mp4".length()) : name;
        Merge merge = merges.get(guid);
        if (merge == null || !merge.state.equals("DONE")) {
            return json(404, errorObject(ERROR_NOT_FOUND, "No video " + name));
        }
        return new Reply(200, "video/mp4", Files.readAllBytes(merge.output.toPath()));
    }

    /** /video/&lt;sport_id*10000000+match_id&gt;/raw/&lt;half&gt;/&lt;abc as three digits&gt;, or null. */
    private static String videoPath(Map<String, String> query) {
        Integer sport = number(query.get("sport_id"));
        Integer match = number(query.get("match_id"));
        Integer half = number(query.get("half"));
        Integer abc = number(query.get("abc"));
        if (sport == null || match == null || half == null || abc == null || abc < 0) {
            return null;
        }
        long id = sport * 10000000L + match;
        return "/video/" + id + "/raw/" + half + "/" + String.format("%03d", abc);
    }

    // Videoapi: get-abc

    private synchronized JsonObject freeAbc(JsonObject request) {
        Integer matchId = number(text(request, "match_id"));
        JsonObject answer = new JsonObject();
        if (matchId == null || matchId <= 0) {
            answer.addProperty("status", "ERROR");
            return answer;
        }
        Integer minAbc = number(text(request, "min_abc"));
        TreeSet<Integer> used = abcsFor(matchId);
        int abc = Math.max(minAbc == null ? 0 : minAbc, used.isEmpty() ? 0 : used.last() + 1);
        used.add(abc);
        JsonObject data = new JsonObject();
        data.addProperty("abc", abc);
        answer.addProperty("status", "OK");
        answer.add("data", data);
        return answer;
    }

    private TreeSet<Integer> abcsFor(Integer matchId) {
        return abcsByMatch.computeIfAbsent(matchId, key -> new TreeSet<>());
    }

    // Helpers

    private boolean tokenOk(Map<String, String> query) {
        return account.token.equals(query.get("token"));
    }

    /** {"success": false, "error": {"code": .., "message": ..}}, the shape of the models with an error. */
    private static JsonObject failure(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("error", errorBody(code, message));
        return answer;
    }

    private static JsonObject errorObject(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.add("error", errorBody(code, message));
        return answer;
    }

    private static JsonObject errorBody(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parseObject(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A member as text, whether it was sent as a string, number or boolean; null when absent. */
    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }

    /** The value of a stored-procedure pair such as "@name": ["Zenit", "in"]. */
    private static String inValue(JsonObject params, String key) {
        JsonElement element = params.get(key);
        if (element != null && element.isJsonArray() && element.getAsJsonArray().size() > 0) {
            JsonElement first = element.getAsJsonArray().get(0);
            return first.isJsonPrimitive() ? first.getAsString() : null;
        }
        return text(params, key);
    }

    private static Integer number(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean contains(String name, String needle) {
        return name != null && name.toLowerCase().contains(needle);
    }

    private static boolean sameName(Team team, String name) {
        return name.equalsIgnoreCase(team.name) || name.equalsIgnoreCase(team.nameEng);
    }

    private static String decodeBase64(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static void deleteTree(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    private static ThreadFactory daemonThreads(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    // State and seed records

    private static class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static class Seed {
        Account account;
        List<Tournament> tournaments = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        List<Match> matches = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
    }

    private static class Account {
        String email;
        String password;
        String token;
        @SerializedName("player_id")
        String playerId;
        @SerializedName("scout_user_id")
        int scoutUserId;
        @SerializedName("first_name")
        String firstName;
        @SerializedName("last_name")
        String lastName;
        @SerializedName("sellers_id")
        String sellersId;
    }

    private static class Tournament {
        int id;
        String name;
    }

    /** A team; name is the Russian name. Gender 1 is men, 2 is women. */
    public static class Team {
        public int id;
        public String name;
        @SerializedName("name_eng")
        public String nameEng;
        public int gender;
        public boolean national;
        public String tactic;
        public Coach coach;
    }

    public static class Coach {
        public int id;
        public String firstname;
        public String lastname;
        @SerializedName("firstname_eng")
        public String firstnameEng;
        @SerializedName("lastname_eng")
        public String lastnameEng;
    }

    /** A player; firstname and lastname are Russian, the _eng ones English. */
    public static class Player {
        public String id;
        public String firstname;
        public String lastname;
        @SerializedName("firstname_eng")
        public String firstnameEng;
        @SerializedName("lastname_eng")
        public String lastnameEng;
        @SerializedName("club_team_id")
        public String clubTeamId;
        @SerializedName("club_number")
        public String clubNumber;
        @SerializedName("national_team_id")
        public String nationalTeamId;
        @SerializedName("national_number")
        public String nationalNumber;
    }

    /** A match; date is "yyyy-MM-ddTHH:mm:ss". */
    public static class Match {
        public int id;
        @SerializedName("team1_id")
        public int team1Id;
        @SerializedName("team2_id")
        public int team2Id;
        public String date;
        @SerializedName("tournament_id")
        public int tournamentId;
        @SerializedName("status_id")
        public int statusId;
        @SerializedName("team1_score")
        public int team1Score;
        @SerializedName("team2_score")
        public int team2Score;

        boolean involves(int teamId) {
            return team1Id == teamId || team2Id == teamId;
        }
    }

    /** A tag, serialized with the keys of the app's Tag model. */
    public static class Tag {
        public int id;
        public String name;
        @SerializedName("seconds_before")
        public String secondsBefore;
        @SerializedName("seconds_after")
        public String secondsAfter;
        public int positive;
        public boolean hidden;
    }

    public static class Episode {
        public String id;
        public String period;
        public String matchId;
        public String sportType;
        public String fromTs;
        public String toTs;
        public String tagId;
        public String teamId;
        public String playerId;
    }

    public static class Message {
        public String senderId;
        public String receiverId;
        public String subject;
        public String body;
    }

    public static class LogEntry {
        public String userId;
        public String programId;
        public String level;
        public String text;
        public String comments;
    }

    private static class Merge {
        String guid;
        List<File> segments;
        File output;
        long total;
        long done;
        String state = "ENCODING";
        String message;
    }
}
