/*
 * Stands in for the app's backend (its request handling): each route of data/routes/*.json names
 * a rule kind, and this class answers a request by that kind from the stored records.
 *
 * Kinds and their keys (all keys but "kind" optional unless said):
 *   login          collection, accountFields (["account","phone"]): username/password checked
 *                  against a stored record; answers the record or refuses with a message
 *   sendCode       collection: "sends" a 6-digit code to a stored phone (written to the outbox)
 *   checkCode      phone and smscode must match the code last sent to that phone
 *   resetPassword  phone, smscode and password: sets the stored password of that phone's record
 *   list           collection (required), where, order, size, add, hide: a page of records
 *   object         body (required): a template (see Template)
 *   detail         collection (required), key (record field), param (request parameter, default
 *                  key) or where, add, hide, missing (message when nothing is found), set (fields
 *                  stored on the record found, as update does)
 *   submit         collection (required), id (field numbered for the new record), set (template
 *                  of fields added to the request's own), body (template answered; "@x" = new record)
 *   daily          collection (required), where, param (date parameter, default "dayTime"), add:
 *                  the record for that day, going round the collection one record a day
 *   update         collection (required), where, set (template of fields, "@x" = the record):
 *                  sets those fields on every matching record; missing: refused when none matches
 *   delete         collection (required), where: removes every matching record
 *   replace        collection (required), where, items (request parameter holding a list), set:
 *                  removes the matching records, then stores each item with the set fields added
 *   steps          steps (required): a list of rules of the kinds above, answered in turn for the
 *                  same request; the first refusal is answered, else the last step's answer (with
 *                  msg if given): one path that stores in several collections, or stores and then
 *                  computes from what it stored (e.g. answers stored per question, then graded);
 *                  a step with "when" (a template) is left out when it is empty, "0" or false
 *   publish        topic (required; a template, e.g. {"$text": [...]}), message (template): sends
 *                  the message as JSON on the backend's MQTT broker; answers body (template) if
 *                  given: as a step, it tells a live room what another step stored
 * Every kind also takes msg (the success message) and checks: [{"need": template, "code": "102",
 * "msg": "..."}], each answered with its code and msg when its template is empty, "0" or false.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Rules {

    private final Store store;
    private final Template template;
    private final File outbox;
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Random random = new Random();

    public Rules(Store store, File outbox) {
        this.store = store;
        this.template = new Template(store);
        this.outbox = outbox;
    }

    public JSONObject answer(JSONObject rule, JSONObject req) throws IOException {
        JSONArray checks = rule.getJSONArray("checks");
        if (checks != null) {
            for (int i = 0; i < checks.size(); i++) {
                JSONObject check = checks.getJSONObject(i);
                if (!truthy(template.eval(check.get("need"), req, null))) {
                    return reply(check.getString("code"), check.getString("msg"), null);
                }
            }
        }
        String kind = rule.getString("kind");
        String msg = rule.getString("msg");
        if ("login".equals(kind)) {
            return login(rule, req, msg);
        } else if ("sendCode".equals(kind)) {
            return sendCode(rule, req, msg);
        } else if ("checkCode".equals(kind)) {
            if (!codeMatches(req)) {
                return reply("1", "验证码错误", null);
            }
            return reply("0", msg != null ? msg : "验证成功", null);
        } else if ("resetPassword".equals(kind)) {
            return resetPassword(rule, req, msg);
        } else if ("list".equals(kind)) {
            JSONObject op = rule.clone();
            op.put("$list", rule.getString("collection"));
            return reply("0", msg, template.eval(op, req, null));
        } else if ("object".equals(kind)) {
            return reply("0", msg, template.eval(rule.get("body"), req, null));
        } else if ("detail".equals(kind)) {
            JSONObject where = rule.getJSONObject("where");
            if (where == null) {
                String key = rule.getString("key");
                where = new JSONObject();
                where.put(key, "$" + (rule.containsKey("param") ? rule.getString("param") : key));
            }
            List<JSONObject> found = template.find(rule.getString("collection"), where, req, null);
            if (found.isEmpty()) {
                return reply("1", rule.containsKey("missing") ? rule.getString("missing") : "内容不存在", null);
            }
            JSONObject answer = template.decorate(found.get(0), rule, req);
            if (rule.containsKey("set")) {
                set(found.get(0), (JSONObject) template.eval(rule.get("set"), req, found.get(0)));
            }
            return reply("0", msg, answer);
        } else if ("submit".equals(kind)) {
            JSONObject record = new JSONObject(true);
            for (Map.Entry<String, Object> entry : req.entrySet()) {
                if (entry.getValue() != null) {
                    record.put(entry.getKey(), entry.getValue());
                }
            }
            if (rule.containsKey("set")) {
                record.putAll((JSONObject) template.eval(rule.get("set"), req, null));
            }
            store.add(rule.getString("collection"), rule.getString("id"), record);
            Object body = rule.containsKey("body") ? template.eval(rule.get("body"), req, record) : null;
            return reply("0", msg != null ? msg : "提交成功", body);
        } else if ("daily".equals(kind)) {
            return daily(rule, req, msg);
        } else if ("update".equals(kind) || "delete".equals(kind) || "replace".equals(kind)) {
            String collection = rule.getString("collection");
            List<JSONObject> found = template.find(collection, rule.getJSONObject("where"), req, null);
            if (found.isEmpty() && rule.containsKey("missing")) {
                return reply("1", rule.getString("missing"), null);
            }
            for (JSONObject record : found) {
                if ("update".equals(kind)) {
                    set(record, (JSONObject) template.eval(rule.get("set"), req, record));
                } else {
                    store.remove(collection, record);
                }
            }
            if ("replace".equals(kind) && req.get(rule.getString("items")) instanceof JSONArray) {
                for (Object item : req.getJSONArray(rule.getString("items"))) {
                    JSONObject record = new JSONObject(true);
                    record.putAll((JSONObject) item);
                    if (rule.containsKey("set")) {
                        record.putAll((JSONObject) template.eval(rule.get("set"), req, record));
                    }
                    store.add(collection, null, record);
                }
            }
            return reply("0", msg != null ? msg : "操作成功", null);
        } else if ("publish".equals(kind)) {
            Object topic = template.eval(rule.get("topic"), req, null);
            BackendServer.publish(String.valueOf(topic), JSON.toJSONString(template.eval(rule.get("message"), req, null)));
            return reply("0", msg, rule.containsKey("body") ? template.eval(rule.get("body"), req, null) : null);
        } else if ("steps".equals(kind)) {
            JSONObject last = reply("0", msg, null);
            for (Object step : rule.getJSONArray("steps")) {
                if (((JSONObject) step).containsKey("when") && !truthy(template.eval(((JSONObject) step).get("when"), req, null))) {
                    continue;
                }
                last = answer((JSONObject) step, req);
                if (!"0".equals(last.getString("code"))) {
                    return last;
                }
            }
            if (msg != null) {
                last.put("msg", msg);
            }
            return last;
        }
        return reply("500", "未知的规则: " + kind, null);
    }

    private void set(JSONObject record, JSONObject fields) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            store.set(record, field.getKey(), field.getValue());
        }
    }

    private JSONObject login(JSONObject rule, JSONObject req, String msg) {
        String account = req.getString("username");
        String password = req.getString("password");
        if (empty(account) || empty(password)) {
            return reply("1", "请输入账号和密码", null);
        }
        JSONArray fields = rule.containsKey("accountFields") ? rule.getJSONArray("accountFields")
                : JSONArray.parseArray("[\"account\",\"phone\"]");
        for (JSONObject record : store.all(collection(rule))) {
            for (Object field : fields) {
                if (account.equals(record.getString(String.valueOf(field)))) {
                    if (!password.equals(record.getString("password"))) {
                        return reply("1", "账号或密码错误", null);
                    }
                    return reply("0", msg != null ? msg : "登录成功", template.decorate(record, rule, req));
                }
            }
        }
        return reply("1", "账号或密码错误", null);
    }

    private JSONObject sendCode(JSONObject rule, JSONObject req, String msg) throws IOException {
        String phone = req.getString("phone");
        if (empty(phone)) {
            return reply("1", "请输入手机号", null);
        }
        if (byPhone(rule, phone) == null) {
            return reply("1", "该手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (codes) {
            codes.put(phone, code);
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8);
        try {
            writer.write(phone + " " + code + "\n");
        } finally {
            writer.close();
        }
        System.out.println("[backend] sms to " + phone + ": " + code);
        return reply("0", msg != null ? msg : "验证码已发送", null);
    }

    private JSONObject resetPassword(JSONObject rule, JSONObject req, String msg) {
        if (!codeMatches(req)) {
            return reply("1", "验证码错误", null);
        }
        String password = req.getString("password");
        if (empty(password)) {
            return reply("1", "请输入新密码", null);
        }
        JSONObject record = byPhone(rule, req.getString("phone"));
        if (record == null) {
            return reply("1", "该手机号未注册", null);
        }
        store.set(record, "password", password);
        synchronized (codes) {
            codes.remove(req.getString("phone"));
        }
        return reply("0", msg != null ? msg : "密码修改成功", null);
    }

    private JSONObject daily(JSONObject rule, JSONObject req, String msg) {
        List<JSONObject> found = template.find(rule.getString("collection"), rule.getJSONObject("where"), req, null);
        if (found.isEmpty()) {
            return reply("1", "今日暂无内容", null);
        }
        long day = System.currentTimeMillis() / 86400000L;
        String date = req.getString(rule.containsKey("param") ? rule.getString("param") : "dayTime");
        if (!empty(date)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                day = format.parse(date).getTime() / 86400000L;
            } catch (ParseException e) {
                // not a date: today's
            }
        }
        JSONObject record = found.get((int) (day % found.size()));
        return reply("0", msg, template.decorate(record, rule, req));
    }

    private boolean codeMatches(JSONObject req) {
        String smscode = req.getString("smscode");
        synchronized (codes) {
            return !empty(smscode) && smscode.equals(codes.get(req.getString("phone")));
        }
    }

    private JSONObject byPhone(JSONObject rule, String phone) {
        for (JSONObject record : store.all(collection(rule))) {
            if (phone != null && phone.equals(record.getString("phone"))) {
                return record;
            }
        }
        return null;
    }

    private static String collection(JSONObject rule) {
        return rule.containsKey("collection") ? rule.getString("collection") : "communists";
    }

    static boolean truthy(Object value) {
        if (value == null || Boolean.FALSE.equals(value)) {
            return false;
        }
        if (value instanceof java.util.Collection) {
            return !((java.util.Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        String text = String.valueOf(value);
        return !text.isEmpty() && !"0".equals(text) && !"false".equals(text);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    public static JSONObject reply(String code, String msg, Object body) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg != null ? msg : "成功");
        reply.put("body", body);
        return reply;
    }
}
