// Stand-in for the B4A runtime's File: map files in the app's internal folder, kept as
// java.util.Properties text, so that ReadMap gives back what WriteMap wrote.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public Map ReadMap(String dir, String fileName) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
            props.load(in);
        }
        Map map = new Map();
        map.Initialize();
        for (String key : props.stringPropertyNames())
            map.Put(key, props.getProperty(key));
        return map;
    }

    public void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties props = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            props.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            props.store(out, null);
        }
    }
}
