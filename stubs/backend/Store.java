/*
 * Stands in for the app's backend (its database): the stored records of the working replacement,
 * held in memory. Each data/NAME.json file is a JSON array and becomes collection NAME; the
 * routes (data/routes/*.json) say how each path reads and writes them.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, JSONArray> collections = new HashMap<String, JSONArray>();
    private final Map<String, JSONObject> routes = new LinkedHashMap<String, JSONObject>();

    public Store(File dataDir) throws IOException {
        File[] files = dataDir.listFiles();
        if (files == null) {
            throw new IOException("no data directory " + dataDir);
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.endsWith(".json")) {
                collections.put(name.substring(0, name.length() - 5), (JSONArray) read(file));
            }
        }
        File[] routeFiles = new File(dataDir, "routes").listFiles();
        if (routeFiles != null) {
            for (File file : routeFiles) {
                if (file.getName().endsWith(".json")) {
                    JSONObject map = (JSONObject) read(file);
                    for (String path : map.keySet()) {
                        routes.put(path, map.getJSONObject(path));
                    }
                }
            }
        }
    }

    private static Object read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JSON.parse(text, Feature.OrderedField);
    }

    public JSONObject route(String path) {
        return routes.get(path);
    }

    public int routeCount() {
        return routes.size();
    }

    /** The records of a collection (an absent collection is empty). */
    public synchronized List<JSONObject> all(String collection) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray array = collections.get(collection);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /** Adds a record, giving it the next number in idField when idField is set. */
    public synchronized JSONObject add(String collection, String idField, JSONObject record) {
        JSONArray array = collections.get(collection);
        if (array == null) {
            array = new JSONArray();
            collections.put(collection, array);
        }
        if (idField != null) {
            long max = 0;
            for (int i = 0; i < array.size(); i++) {
                try {
                    max = Math.max(max, Long.parseLong(String.valueOf(array.getJSONObject(i).get(idField))));
                } catch (NumberFormatException e) {
                    // ids that are not numbers do not count
                }
            }
            record.put(idField, max + 1);
        }
        array.add(record);
        return record;
    }

    /** Removes a stored record. */
    public synchronized void remove(String collection, JSONObject record) {
        JSONArray array = collections.get(collection);
        if (array != null) {
            array.remove(record);
        }
    }

    /** Sets one field of a stored record. */
    public synchronized void set(JSONObject record, String field, Object value) {
        record.put(field, value);
    }
}
