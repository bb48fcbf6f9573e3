/*
 * Stands in for the app's backend (its queries): computes an answer's body from a template in the
 * routes data, the request and the stored records.
 *
 * In a template a string "$x" is the request's parameter x, "@x" is field x of the current
 * record (the one being answered or decorated), any other string, number or boolean is itself.
 * An object whose first key starts with "$" is an operation:
 *   {"$list": "coll", "where": {...}, "order": "-field", "size": 10, "add": {...}, "hide": [...]}
 *       the matching records; with "size", the page named by the request's "page" parameter
 *   {"$one": "coll", "where": {...}, "add": {...}, "field": "f"}  the first match ({} or "" if none)
 *   {"$count": "coll", "where": {...}}      number of matches, as a string
 *   {"$sum": "coll", "where": {...}, "field": "f"}  the total of that numeric field of all matches
 *   {"$exists": "coll", "where": {...}}     whether anything matches
 *   {"$join": "coll", "where": {...}, "field": "name", "sep": "、"}  that field of all matches
 *   {"$eq": [a, b]}                         whether a and b are the same text
 *   {"$percent": [a, b]}                    a * 100 / b rounded down, as a string ("0" if b is 0)
 *   {"$now": "yyyy-MM-dd"}                  the current time in that format
 *   {"$elapsed": a}                         the time from a ("yyyy-MM-dd HH:mm:ss") to now, "HH:mm:ss"
 *   {"$concat": [a, b, ...]}                the items of several lists, in turn, as one list
 *   {"$text": [a, b, ...]}                  the texts of a, b, ... joined
 *   {"$split": a, "sep": ","}               the non-empty parts of text a, as a list
 *                                           (with "index": n, part n alone, "" if none)
 *   {"$size": a}                            the number of items of list a, as a string
 *   {"$div": [a, b]}, {"$mod": [a, b]}      a / b rounded down and its remainder, as strings
 *   {"$add": [a, b]}                        a + b, as a string
 *   {"$days": a}                            the whole days from today to date a ("yyyy-MM-dd..."),
 *                                           as a string ("0" once a has come)
 *   {"$if": c, "then": a, "else": b}        a when c is not empty, "0" or false, else b
 * A "$list" whose "order" names one of its "add" fields is sorted by that computed field.
 * Any other object or array is copied with each of its values evaluated.
 *
 * A "where" maps a record field to the value it must have (compared as text; null asks for an
 * absent field). {"value": "$type", "any": ["0", ""]} sets no condition when the value is absent
 * or one of those (a filter the request may leave out); {"contains": "$key"} asks for a field
 * holding that text (any when it is absent or empty); {"in": "$ids"} for a field that is one of
 * the comma-separated values; {"above": a} for a field whose number is greater than a (none when
 * either is no number); {"$week": -1} asks for a date
 * ("yyyy-MM-dd...") in last week, Monday to Sunday (0: this week); any other value is a template.
 * A field named "password" is never answered.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Template {

    private final Store store;

    public Template(Store store) {
        this.store = store;
    }

    public Object eval(Object spec, JSONObject req, JSONObject rec) {
        if (spec instanceof String) {
            return ref((String) spec, req, rec);
        }
        if (spec instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object item : (JSONArray) spec) {
                out.add(eval(item, req, rec));
            }
            return out;
        }
        if (spec instanceof JSONObject) {
            JSONObject op = (JSONObject) spec;
            if (op.containsKey("$list")) {
                return list(op, req, rec);
            } else if (op.containsKey("$one")) {
                List<JSONObject> found = find(op.getString("$one"), op.getJSONObject("where"), req, rec);
                if (op.containsKey("field")) {
                    return found.isEmpty() ? "" : found.get(0).get(op.getString("field"));
                }
                return found.isEmpty() ? new JSONObject(true) : decorate(found.get(0), op, req);
            } else if (op.containsKey("$count")) {
                return String.valueOf(find(op.getString("$count"), op.getJSONObject("where"), req, rec).size());
            } else if (op.containsKey("$sum")) {
                double sum = 0;
                for (JSONObject found : find(op.getString("$sum"), op.getJSONObject("where"), req, rec)) {
                    String value = found.getString(op.getString("field"));
                    sum += value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
                }
                return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
            } else if (op.containsKey("$concat")) {
                JSONArray out = new JSONArray();
                for (Object part : op.getJSONArray("$concat")) {
                    out.addAll((JSONArray) eval(part, req, rec));
                }
                return out;
            } else if (op.containsKey("$text")) {
                StringBuilder text = new StringBuilder();
                for (Object part : op.getJSONArray("$text")) {
                    text.append(eval(part, req, rec));
                }
                return text.toString();
            } else if (op.containsKey("$split")) {
                JSONArray out = new JSONArray();
                Object text = eval(op.get("$split"), req, rec);
                for (String part : String.valueOf(text == null ? "" : text).split(op.containsKey("sep") ? op.getString("sep") : ",")) {
                    if (!part.isEmpty()) {
                        out.add(part);
                    }
                }
                if (op.containsKey("index")) {
                    return op.getIntValue("index") < out.size() ? out.get(op.getIntValue("index")) : "";
                }
                return out;
            } else if (op.containsKey("$size")) {
                return String.valueOf(((JSONArray) eval(op.get("$size"), req, rec)).size());
            } else if (op.containsKey("$div") || op.containsKey("$mod") || op.containsKey("$add")) {
                String name = op.containsKey("$div") ? "$div" : op.containsKey("$mod") ? "$mod" : "$add";
                JSONArray pair = op.getJSONArray(name);
                long a = Long.parseLong(String.valueOf(eval(pair.get(0), req, rec)));
                long b = Long.parseLong(String.valueOf(eval(pair.get(1), req, rec)));
                return String.valueOf(name.equals("$div") ? a / b : name.equals("$mod") ? a % b : a + b);
            } else if (op.containsKey("$if")) {
                return eval(Rules.truthy(eval(op.get("$if"), req, rec)) ? op.get("then") : op.get("else"), req, rec);
            } else if (op.containsKey("$exists")) {
                return !find(op.getString("$exists"), op.getJSONObject("where"), req, rec).isEmpty();
            } else if (op.containsKey("$join")) {
                StringBuilder text = new StringBuilder();
                for (JSONObject found : find(op.getString("$join"), op.getJSONObject("where"), req, rec)) {
                    if (text.length() > 0) {
                        text.append(op.containsKey("sep") ? op.getString("sep") : "、");
                    }
                    text.append(found.getString(op.getString("field")));
                }
                return text.toString();
            } else if (op.containsKey("$eq")) {
                JSONArray pair = op.getJSONArray("$eq");
                return String.valueOf(eval(pair.get(0), req, rec)).equals(String.valueOf(eval(pair.get(1), req, rec)));
            } else if (op.containsKey("$percent")) {
                JSONArray pair = op.getJSONArray("$percent");
                long part = Long.parseLong(String.valueOf(eval(pair.get(0), req, rec)));
                long whole = Long.parseLong(String.valueOf(eval(pair.get(1), req, rec)));
                return String.valueOf(whole == 0 ? 0 : part * 100 / whole);
            } else if (op.containsKey("$elapsed")) {
                try {
                    long since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(eval(op.get("$elapsed"), req, rec))).getTime();
                    long seconds = Math.max(0, (System.currentTimeMillis() - since) / 1000);
                    return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
                } catch (java.text.ParseException e) {
                    return "";
                }
            } else if (op.containsKey("$days")) {
                try {
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    long to = day.parse(String.valueOf(eval(op.get("$days"), req, rec))).getTime();
                    long today = day.parse(day.format(new Date())).getTime();
                    return String.valueOf(Math.max(0, Math.round((to - today) / 86400000.0)));
                } catch (java.text.ParseException e) {
                    return "";
                }
            } else if (op.containsKey("$now")) {
                return new SimpleDateFormat(op.getString("$now")).format(new Date());
            }
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> entry : op.entrySet()) {
                out.put(entry.getKey(), eval(entry.getValue(), req, rec));
            }
            return out;
        }
        return spec;
    }

    private Object ref(String text, JSONObject req, JSONObject rec) {
        if (text.startsWith("$") && text.length() > 1) {
            return req.get(text.substring(1));
        }
        if (text.startsWith("@") && text.length() > 1) {
            return rec == null ? null : rec.get(text.substring(1));
        }
        return text;
    }

    private JSONArray list(JSONObject op, JSONObject req, JSONObject rec) {
        List<JSONObject> found = find(op.getString("$list"), op.getJSONObject("where"), req, rec);
        String order = op.getString("order");
        boolean computed = order != null && op.getJSONObject("add") != null
                && op.getJSONObject("add").containsKey(order.startsWith("-") ? order.substring(1) : order);
        if (computed) {
            List<JSONObject> decorated = new ArrayList<JSONObject>();
            for (JSONObject record : found) {
                decorated.add(decorate(record, op, req));
            }
            found = decorated;
        }
        if (order != null) {
            sort(found, order);
        }
        if (op.containsKey("size")) {
            int size = op.getIntValue("size");
            int page = 1;
            try {
                page = Math.max(1, Integer.parseInt(req.getString("page")));
            } catch (NumberFormatException e) {
                // no page asked for: the first
            }
            int from = Math.min(found.size(), (page - 1) * size);
            found = found.subList(from, Math.min(found.size(), from + size));
        }
        JSONArray out = new JSONArray();
        for (JSONObject record : found) {
            out.add(computed ? record : decorate(record, op, req));
        }
        return out;
    }

    /** A copy of a record, less its "hide" fields and with its "add" fields computed. */
    public JSONObject decorate(JSONObject record, JSONObject op, JSONObject req) {
        JSONObject out = (JSONObject) JSON.parse(JSON.toJSONString(record), com.alibaba.fastjson.parser.Feature.OrderedField);
        out.remove("password");
        JSONArray hide = op == null ? null : op.getJSONArray("hide");
        if (hide != null) {
            for (Object field : hide) {
                out.remove(String.valueOf(field));
            }
        }
        JSONObject add = op == null ? null : op.getJSONObject("add");
        if (add != null) {
            for (Map.Entry<String, Object> entry : add.entrySet()) {
                out.put(entry.getKey(), eval(entry.getValue(), req, record));
            }
        }
        return out;
    }

    public List<JSONObject> find(String collection, JSONObject where, JSONObject req, JSONObject rec) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject record : store.all(collection)) {
            if (matches(record, where, req, rec)) {
                found.add(record);
            }
        }
        return found;
    }

    private boolean matches(JSONObject record, JSONObject where, JSONObject req, JSONObject rec) {
        if (where == null) {
            return true;
        }
        for (Map.Entry<String, Object> entry : where.entrySet()) {
            Object want = entry.getValue();
            String have = record.getString(entry.getKey());
            if (want instanceof JSONObject && ((JSONObject) want).containsKey("$week")) {
                if (!inWeek(have, ((JSONObject) want).getIntValue("$week"))) {
                    return false;
                }
                continue;
            }
            if (want instanceof JSONObject && ((JSONObject) want).containsKey("contains")) {
                Object part = eval(((JSONObject) want).get("contains"), req, rec);
                if (part != null && !(have != null && have.contains(String.valueOf(part)))) {
                    return false;
                }
                continue;
            }
            if (want instanceof JSONObject && ((JSONObject) want).containsKey("above")) {
                Object than = eval(((JSONObject) want).get("above"), req, rec);
                try {
                    if (have == null || Double.parseDouble(have) <= Double.parseDouble(String.valueOf(than))) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
                continue;
            }
            if (want instanceof JSONObject && ((JSONObject) want).containsKey("in")) {
                Object values = eval(((JSONObject) want).get("in"), req, rec);
                if (values == null || have == null || !java.util.Arrays.asList(String.valueOf(values).split(",")).contains(have)) {
                    return false;
                }
                continue;
            }
            if (want instanceof JSONObject && ((JSONObject) want).containsKey("value")) {
                Object any = ((JSONObject) want).get("any");
                want = eval(((JSONObject) want).get("value"), req, rec);
                JSONArray skip = any instanceof JSONArray ? (JSONArray) any : new JSONArray();
                if (!(any instanceof JSONArray)) {
                    skip.add(any);
                }
                if (want == null || skip.toJavaList(String.class).contains(String.valueOf(want))) {
                    continue;
                }
            } else {
                want = eval(want, req, rec);
            }
            if (want == null ? have != null : !String.valueOf(want).equals(have)) {
                return false;
            }
        }
        return true;
    }

    /** Whether a date "yyyy-MM-dd..." lies in the week (Monday to Sunday) offset weeks from this one. */
    private static boolean inWeek(String date, int offset) {
        if (date == null || date.length() < 10) {
            return false;
        }
        Calendar monday = Calendar.getInstance();
        int sinceMonday = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        monday.add(Calendar.DAY_OF_MONTH, offset * 7 - sinceMonday);
        Calendar nextMonday = (Calendar) monday.clone();
        nextMonday.add(Calendar.DAY_OF_MONTH, 7);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String day0 = day.format(monday.getTime());
        String day7 = day.format(nextMonday.getTime());
        String d = date.substring(0, 10);
        return d.compareTo(day0) >= 0 && d.compareTo(day7) < 0;
    }

    /** Sorts by a field, "-field" for descending; numbers as numbers, others as text. */
    private static void sort(List<JSONObject> list, String order) {
        final boolean descending = order.startsWith("-");
        final String field = descending ? order.substring(1) : order;
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                String x = String.valueOf(a.get(field));
                String y = String.valueOf(b.get(field));
                int result;
                try {
                    result = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    result = x.compareTo(y);
                }
                return descending ? -result : result;
            }
        });
    }
}
