// Stand-in for the app's backend (not reachable here): every endpoint the app calls, answering form
// POSTs with JSON from what it has been sent, kept in memory, and serving the files it makes.
// Its catalogue (templates, member packages, ad switches, latest version) is its own seed data.
// Payment never completes; the résumé renderer is a plain stand-in that writes HTML.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class ResumeServer {
    private static final String API = "/fuzhu_web/";
    /**
     * The fields each résumé section keeps, by the endpoint's short name.
     */
    private static final Map<String, List<String>> SECTIONS = new HashMap<>();

    static {
        SECTIONS.put("qz", Arrays.asList("intension", "city", "salary", "natureOfWork"));
        SECTIONS.put("jy", Arrays.asList("school", "education", "major", "startTime", "endTime", "experience"));
        SECTIONS.put("gz", Arrays.asList("companyName", "intendedPos", "wokeCon", "startTime", "endTime"));
        SECTIONS.put("xm", Arrays.asList("projectName", "intendedPos", "projectCon", "projectRes", "startTime", "endTime"));
    }

    private static final List<String> PERSONAL = Arrays.asList("perName", "perSex", "perTel", "perMeail",
            "experience", "education", "intendedPos", "professional", "evaluation");

    public static class User {
        public int id;
        public String userTelephone;
        public String userNumber;
        public int vip;
        public int vipUseNumber;
        transient String openid;
    }

    public static class Resume {
        public final int id;
        final int userid;
        public String resName;
        public final Map<String, Object> appResper = new LinkedHashMap<>();
        public final Map<String, List<Map<String, Object>>> sections = new HashMap<>();

        Resume(int id, int userid, String resName) {
            this.id = id;
            this.userid = userid;
            this.resName = resName;
            for (String field : PERSONAL) appResper.put(field, "");
            appResper.put("perAge", 0);
            appResper.put("userImg", "");
            for (String section : SECTIONS.keySet()) sections.put(section, new ArrayList<>());
        }
    }

    private final HttpServer http;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Function<Map<String, Object>, Object>> routes = new HashMap<>();
    private int nextId = 1;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> codes = new HashMap<>();
    public final Map<Integer, Resume> resumes = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> downloads = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> templates = new ArrayList<>();
    public final List<Map<String, Object>> packages = new ArrayList<>();
    public final Map<String, Object> switches = new LinkedHashMap<>();
    public final Map<String, Object> edition = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    /**
     * Listens on the loopback address; port 0 takes a free one.
     */
    public static ResumeServer start(int port) throws IOException {
        return new ResumeServer(port);
    }

    private ResumeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed();
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public User findUser(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.userTelephone)).findFirst().orElse(null);
    }

    private void seed() {
        String[][] catalogue = {{"简约商务", "2"}, {"清新单页", "1"}, {"经典表格", "0"}, {"双栏蓝调", "3"},
                {"四页详版", "4"}, {"应届生单页", "1"}, {"财务表格", "0"}, {"极简黑白", "2"}, {"双栏橙色", "3"},
                {"技术岗单页", "1"}, {"设计师简洁", "2"}, {"管理岗四页", "4"}};
        int[] colors = {0x2D7CF6, 0x43A047, 0xFF9800, 0x8E24AA, 0xE53935, 0x00897B};
        for (int i = 0; i < catalogue.length; i++) {
            int id = nextId++;
            BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 60; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, colors[i % colors.length]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put("template_" + id + ".png", png.toByteArray());
            files.put("template_" + id + ".doc", ("<html><body><h1>" + catalogue[i][0] + "</h1><p>姓名：</p><p>求职意向：</p>"
                    + "<p>教育经历：</p><p>工作经历：</p><p>项目经历：</p></body></html>").getBytes(StandardCharsets.UTF_8));
            templates.add(row("id", id, "modeName", catalogue[i][0], "type", Integer.parseInt(catalogue[i][1]),
                    "modeImg", baseUrl + "files/template_" + id + ".png", "downloadAddress", baseUrl + "files/template_" + id + ".doc"));
        }
        packages.add(row("setmealName", "1个月", "setmealDescribe", "月度会员，不限次下载", "sjPrice", 19.9, "yjPrice", 39.9));
        packages.add(row("setmealName", "12个月", "setmealDescribe", "年度会员，超值推荐", "sjPrice", 68.0, "yjPrice", 199.0));
        packages.add(row("setmealName", "永久", "setmealDescribe", "一次开通，永久使用", "sjPrice", 98.0, "yjPrice", 299.0));
        for (String key : new String[]{"editiongg", "editionff", "openScreen", "banner", "plugInScreen"}) switches.put(key, 1);
        for (String key : new String[]{"informationFlow", "motivationalvideo", "fullScreenVideo", "drawInformationFlow", "newPlugInAds"}) switches.put(key, 0);
        edition.put("editionNumber", 2);
        edition.put("editionName", "1.1");
        edition.put("content", "1. 新增简历模板\n2. 修复已知问题");
        files.put("update_2.html", "<html><body><p>1.1 版安装包</p></body></html>".getBytes(StandardCharsets.UTF_8));
        edition.put("downloadUrl", baseUrl + "files/update_2.html");
    }

    private static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    private static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> reply = row(keyValues);
        reply.put("code", 1);
        return reply;
    }

    private static Map<String, Object> okWith(Map<String, Object> fields) {
        Map<String, Object> reply = ok();
        reply.putAll(fields);
        return reply;
    }

    private static Map<String, Object> fail(String result) {
        return row("code", 0, "result", result);
    }

    private static int intOf(Map<String, Object> form, String key) {
        Object value = form.get(key);
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private User login(String phone, String openid) {
        for (User user : users.values()) {
            if (phone != null ? phone.equals(user.userTelephone) : openid.equals(user.openid)) return user;
        }
        User user = new User();
        user.id = nextId++;
        user.userTelephone = phone == null ? "" : phone;
        user.openid = openid;
        user.userNumber = String.valueOf(100000 + user.id);
        users.put(user.id, user);
        return user;
    }

    private Object userReply(User user) {
        return user == null ? fail("用户不存在") : ok("result", "成功", "user", user);
    }

    private void routes() {
        routes.put("edition/getGG", form -> okWith(switches));
        routes.put("appRwmaUser/sampleTest", form -> {
            int code = 100000 + random.nextInt(900000);
            codes.put(String.valueOf(form.get("phoneNumber")), code);
            return ok("templateParam", code);
        });
        routes.put("appUser/appUserLogin", form -> ok("result", "登录成功", "user", login(String.valueOf(form.get("userTelephone")), null)));
        routes.put("appUser/insertWXUser", form -> ok("result", "登录成功", "user", login(null, String.valueOf(form.get("openid")))));
        routes.put("appUser/getAppUserId", form -> userReply(users.get(intOf(form, "id"))));
        routes.put("appUser/upVipUseNumber", form -> {
            User user = users.get(intOf(form, "id"));
            if (user == null) return fail("用户不存在");
            int left = user.vipUseNumber + intOf(form, "vipUseNumber");
            if (left < 0) return fail("使用次数不足");
            user.vipUseNumber = left;
            return ok("vipUseNumber", left);
        });
        routes.put("appUser/appDelUserId", form -> users.remove(intOf(form, "userid")) == null ? fail("用户不存在") : ok());
        routes.put("appRes/getRes", form -> {
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Resume resume : resumes.values()) {
                if (resume.userid == intOf(form, "userid")) datas.add(row("id", resume.id, "resName", resume.resName));
            }
            return ok("datas", datas);
        });
        routes.put("appRes/insRes", form -> {
            Resume resume = new Resume(nextId++, intOf(form, "userid"), String.valueOf(form.get("resName")));
            resumes.put(resume.id, resume);
            return ok("pid", resume.id);
        });
        routes.put("appRes/delRes", form -> resumes.remove(intOf(form, "id")) == null ? fail("简历不存在") : ok());
        routes.put("appRes/getResCon", form -> {
            Resume resume = resumes.get(intOf(form, "id"));
            if (resume == null) return fail("简历不存在");
            return ok("appResper", resume.appResper, "appResqzList", resume.sections.get("qz"), "appResjyList", resume.sections.get("jy"),
                    "appResgzList", resume.sections.get("gz"), "appResxmList", resume.sections.get("xm"));
        });
        routes.put("appRes/upResper", form -> {
            Resume resume = resumes.get(intOf(form, "pid"));
            if (resume == null) return fail("简历不存在");
            for (String field : PERSONAL) if (form.containsKey(field)) resume.appResper.put(field, form.get(field));
            resume.appResper.put("perAge", intOf(form, "perAge"));
            return ok();
        });
        routes.put("appRes/upUserImg", form -> {
            Resume resume = resumes.get(intOf(form, "pid"));
            if (resume == null || !(form.get("upfileImg") instanceof FilePart)) return fail("上传失败");
            FilePart image = (FilePart) form.get("upfileImg");
            String name = "avatar_" + resume.id + "_" + (nextId++) + "_" + image.name;
            files.put(name, image.bytes);
            resume.appResper.put("userImg", baseUrl + "files/" + name);
            return ok("userImg", baseUrl + "files/" + name);
        });
        for (String section : SECTIONS.keySet()) {
            routes.put("appRes/insRes" + section, form -> {
                Resume resume = resumes.get(intOf(form, "pid"));
                if (resume == null) return fail("简历不存在");
                Map<String, Object> entry = row("id", nextId++);
                for (String field : SECTIONS.get(section)) entry.put(field, form.get(field));
                resume.sections.get(section).add(entry);
                return ok("id", entry.get("id"));
            });
            routes.put("appRes/upRes" + section, form -> {
                Map<String, Object> entry = findEntry(section, intOf(form, "id"));
                if (entry == null) return fail("记录不存在");
                for (String field : SECTIONS.get(section)) if (form.containsKey(field)) entry.put(field, form.get(field));
                return ok();
            });
            routes.put("appRes/delRes" + section, form -> {
                Map<String, Object> entry = findEntry(section, intOf(form, "id"));
                if (entry == null) return fail("记录不存在");
                for (Resume resume : resumes.values()) resume.sections.get(section).remove(entry);
                return ok();
            });
        }
        routes.put("appRes/getResMode", form -> ok("datas", page(templates, form)));
        routes.put("resumeMode/getResumeModea", form -> {
            int type = form.containsKey("type") ? intOf(form, "type") : -1;
            List<Map<String, Object>> ofType = new ArrayList<>();
            for (Map<String, Object> template : templates) if (type == -1 || template.get("type").equals(type)) ofType.add(template);
            return ok("datas", page(ofType, form));
        });
        routes.put("appRes/insResume", this::generateResume);
        routes.put("resumeContent/insertResumeContent", form -> {
            downloads.add(0, row("userid", intOf(form, "userid"), "resumeid", intOf(form, "resumeid"),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return ok();
        });
        routes.put("resumeContent/getResumeContent", form -> {
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Map<String, Object> download : downloads) {
                if (!download.get("userid").equals(intOf(form, "userid"))) continue;
                for (Map<String, Object> template : templates) {
                    if (template.get("id").equals(download.get("resumeid"))) {
                        datas.add(row("modeImg", template.get("modeImg"), "modeName", template.get("modeName"), "createTime", download.get("createTime")));
                    }
                }
            }
            return ok("datas", datas);
        });
        routes.put("setmeal/getAppSetmeal", form -> ok("data", packages));
        routes.put("wxPay/toWXWrapPay", form -> {
            Map<String, Object> order = new LinkedHashMap<>(form);
            order.put("id", nextId++);
            order.put("paid", false);
            orders.add(order);
            return ok("data", baseUrl + "pay/" + order.get("id"));
        });
        routes.put("feedback/insertfeedback", form -> {
            feedback.add(row("id", nextId++, "userid", intOf(form, "userid"), "description", form.get("description"), "answer", null));
            return ok();
        });
        routes.put("feedback/getAnswer", form -> {
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Map<String, Object> item : feedback) if (item.get("userid").equals(intOf(form, "userid"))) datas.add(item);
            return ok("datas", datas);
        });
        routes.put("edition/getApk", form -> okWith(edition));
    }

    private Map<String, Object> findEntry(String section, int id) {
        for (Resume resume : resumes.values()) {
            for (Map<String, Object> entry : resume.sections.get(section)) if (entry.get("id").equals(id)) return entry;
        }
        return null;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, Object> form) {
        int limit = form.containsKey("limit") ? intOf(form, "limit") : all.size();
        int from = Math.max(0, (intOf(form, "page") - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    /**
     * Writes the résumé's stored fields into an HTML document, served as the Word file and as the
     * preview page that stands in for the PDF.
     */
    private Object generateResume(Map<String, Object> form) {
        Resume resume = resumes.get(intOf(form, "id"));
        if (resume == null) return fail("简历不存在");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(resume.resName))
                .append("</title></head><body><h1>").append(escape(resume.resName)).append("</h1><p>模板：")
                .append(escape(String.valueOf(form.get("modeName")))).append("</p>");
        for (Map.Entry<String, Object> field : resume.appResper.entrySet()) {
            html.append("<p>").append(field.getKey()).append("：").append(escape(String.valueOf(field.getValue()))).append("</p>");
        }
        for (String section : new String[]{"qz", "jy", "gz", "xm"}) {
            html.append("<h2>").append(section).append("</h2>");
            for (Map<String, Object> entry : resume.sections.get(section)) {
                html.append("<ul>");
                for (String field : SECTIONS.get(section)) {
                    html.append("<li>").append(field).append("：").append(escape(String.valueOf(entry.get(field)))).append("</li>");
                }
                html.append("</ul>");
            }
        }
        byte[] document = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        String name = "resume_" + resume.id + "_" + (nextId++);
        files.put(name + ".doc", document);
        files.put(name + ".html", document);
        return ok("docAddress", baseUrl + "files/" + name + ".doc", "pdfAddress", baseUrl + "files/" + name + ".html");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static final class FilePart {
        final String name;
        final byte[] bytes;

        FilePart(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String name = path.substring(7);
                reply = files.get(name);
                type = name.endsWith(".png") ? "image/png" : name.endsWith(".doc") ? "application/msword" : "text/html; charset=utf-8";
            } else if (path.startsWith("/pay/")) {
                Map<String, Object> order = orders.stream().filter(o -> String.valueOf(o.get("id")).equals(path.substring(5))).findFirst().orElse(null);
                reply = (order == null ? "<p>订单不存在</p>" : "<p>订单 " + order.get("id") + "：" + escape(String.valueOf(order.get("subject")))
                        + " ￥" + order.get("total_amount") + "，未支付</p>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.startsWith(API) && path.endsWith(".action") && routes.containsKey(path.substring(API.length(), path.length() - 7))) {
                Map<String, Object> form = readForm(exchange);
                reply = gson.toJson(routes.get(path.substring(API.length(), path.length() - 7)).apply(form)).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                reply = "{\"code\":0,\"result\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The query's and the body's fields: url-encoded, or multipart with its files as FileParts.
     */
    private static Map<String, Object> readForm(HttpExchange exchange) throws IOException {
        Map<String, Object> form = new LinkedHashMap<>();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), form);
        if (contentType.startsWith("multipart/form-data")) {
            byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int headersStart = start + boundary.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, boundary, headersStart);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    form.put(name, new FilePart(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void parseUrlEncoded(String text, Map<String, Object> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        ResumeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
    }
}
