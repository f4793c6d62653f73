/*
 * Stand-in for the maker's native engine, which can't be had. The stand-in native library binds
 * every native method of com.microblink classes to invoke(), which does the engine's plain work by
 * method name: contexts are handles into a map of named fields (set/get, copy, serialize, consume
 * results), and card number / IBAN checks give real answers. A test or example hands it the values
 * the engine would recognize through setResultField() and createImage(), and what it would find on
 * the camera's coming frames through queueFrame().
 */
package com.microblink.blinkid.engine;

import java.io.*;
import java.lang.reflect.Array;
import java.util.*;
import org.apache.commons.validator.routines.checkdigit.IBANCheckDigit;
import org.apache.commons.validator.routines.checkdigit.LuhnCheckDigit;

public final class StandInEngine {
    private static final String DATE = "com.microblink.blinkid.results.date.Date";
    private static final String ISSUER = "com.microblink.blinkid.entities.recognizers.blinkcard.Issuer";
    /** Publicly known IIN prefixes (single numbers or equal-length ranges); the longest match wins. */
    private static final String[] IIN = {
        "AmericanExpress:34,37", "ChinaUnionPay:62", "Diners:36,300-305,3095,38-39",
        "DiscoverCard:6011,644-649,65", "Jcb:3528-3589", "Maestro:50,56-58,6304,6759,6761-6763,676770,676774",
        "Mastercard:51-55,2221-2720", "RuPay:60,508,6521-6522", "Visa:4",
        "Verve:506099-506198,507865-507964,650002-650027",
        "Elo:401178-401179,431274,438935,451416,457393,457631-457632,504175,506699-506778,509000-509999,"
            + "627780,636297,636368,650031-650033,650035-650051,650405-650439,650485-650538,650541-650598,"
            + "650700-650718,650720-650727,650901-650920,651652-651679,655000-655019,655021-655058"};

    private static final class Ctx {
        Map<String, Object> fields = new HashMap<>();
        long result; // an entity's own result context, 0 for results and images
    }
    private static final class DateValue { int day, month, year; String original; }

    private static final Map<Long, Ctx> contexts = new HashMap<>();
    private static final Deque<Map<Long, Map<String, Object>>> frames = new ArrayDeque<>();
    private static long nextHandle = 1;

    private StandInEngine() {}

    /** Called by the stand-in native library for every native method of com.microblink classes. */
    public static synchronized Object invoke(Class<?> owner, String method, String desc, Object[] args) throws Exception {
        switch (method) {
            case "nativeConstruct": {
                Ctx c = new Ctx();
                if (!owner.getName().endsWith("$Result")) c.result = put(new Ctx());
                return put(c);
            }
            case "nativeGetNativeResultContext": return ctx(args[0]).result;
            case "nativeCopy": return put(copy(ctx(args[0])));
            case "nativeDestruct": {
                Ctx c = contexts.remove((Long) args[0]);
                if (c != null && c.result != 0) contexts.remove(c.result);
                return null;
            }
            case "nativeSerialize": return serialize(ctx(args[0]));
            case "nativeDeserialize": deserialize(ctx(args[0]), (byte[]) args[1]); return null;
            case "nativeConsumeResult": {
                // The result is replaced by a copy of the other result; no other result (0) empties it.
                Map<String, Object> fields = ctx(ctx(args[0]).result).fields;
                fields.clear();
                if ((Long) args[1] != 0) fields.putAll(copy(ctx(args[1])).fields);
                return null;
            }
            case "isValidCardNumberNative":
                return args[0] != null && LuhnCheckDigit.LUHN_CHECK_DIGIT.isValid(((String) args[0]).replace(" ", ""));
            case "isValidIbanNative":
                return args[0] != null && IBANCheckDigit.IBAN_CHECK_DIGIT.isValid(
                        ((String) args[0]).replace(" ", "").toUpperCase(Locale.ROOT));
            case "determineIssuerFromCardNumberPrefixNative": return issuer(owner, (String) args[0]);
            case "nativeRecognize": { // (view, recognizer contexts, frame, width, height)
                // The view's context holds the frame's metadata and image; the next queued frame, if
                // any, fills the metadata and the results of the recognizers it names that run.
                Ctx view = ctx(args[0]);
                Object image = view.fields.get("frameImage");
                if (image != null) contexts.remove(image);
                view.fields.clear();
                view.fields.put("frameImage", createImage(args[2]));
                Map<Long, Map<String, Object>> frame = frames.poll();
                if (frame != null) {
                    for (Map.Entry<Long, Map<String, Object>> e : frame.entrySet()) {
                        long context = e.getKey();
                        if (context == 0) view.fields.putAll(e.getValue());
                        else if (Arrays.stream((long[]) args[1]).anyMatch(c -> c == context)) {
                            for (Map.Entry<String, Object> f : e.getValue().entrySet()) {
                                // a value with a callback registered for it (livenessStatus by
                                // livenessStatusCallbackNativeSet) goes to its onLivenessStatus(int)
                                String key = f.getKey();
                                Object callback = ctx(context).fields.get(key + "Callback");
                                if (callback == null) setResultField(context, key, f.getValue());
                                else {
                                    java.lang.reflect.Method handler = callback.getClass().getMethod(
                                            "on" + Character.toUpperCase(key.charAt(0)) + key.substring(1), int.class);
                                    handler.setAccessible(true);
                                    handler.invoke(callback, f.getValue());
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default:
        }
        if (method.endsWith("NativeSet") && args.length == 2) {
            ctx(args[0]).fields.put(method.substring(0, method.length() - 9), dup(args[1]));
            return null;
        }
        if (method.endsWith("NativeGet") && args.length == 1) {
            Object v = ctx(args[0]).fields.get(method.substring(0, method.length() - 9));
            String ret = desc.substring(desc.indexOf(')') + 1);
            if (v instanceof DateValue) {
                DateValue d = (DateValue) v;
                return Class.forName(DATE, true, owner.getClassLoader())
                        .getConstructor(int.class, int.class, int.class, String.class)
                        .newInstance(d.day, d.month, d.year, d.original);
            }
            if (v != null) return dup(v);
            switch (ret.charAt(0)) {
                case 'Z': return false;
                case 'C': return (char) 0;
                case 'B': case 'S': case 'I': return 0;
                case 'J': return 0L;
                case 'F': return 0f;
                case 'D': return 0d;
                default: return null;
            }
        }
        throw new UnsupportedOperationException("engine stand-in: " + owner.getName() + "." + method + desc);
    }

    /** Sets a result field as the engine would; given an entity context, writes into its result. */
    public static synchronized void setResultField(long context, String field, Object value) throws Exception {
        Ctx c = ctx(context);
        if (value != null && value.getClass().getName().equals(DATE)) {
            DateValue d = new DateValue();
            Class<?> dateClass = value.getClass();
            d.day = (Integer) dateClass.getMethod("getDay").invoke(value);
            d.month = (Integer) dateClass.getMethod("getMonth").invoke(value);
            d.year = (Integer) dateClass.getMethod("getYear").invoke(value);
            d.original = (String) dateClass.getMethod("getOriginalDateString").invoke(value);
            value = d;
        }
        (c.result != 0 ? ctx(c.result) : c).fields.put(field, dup(value));
    }

    /**
     * Queues what the engine finds on one coming camera frame: by recognizer context, the result
     * fields it fills (e.g. "resultState", a Recognizer.Result.State ordinal), or the values it hands
     * to a callback the recognizer registered (e.g. "livenessStatus", a LivenessStatus id, goes to
     * the liveness status callback); under context 0, the frame's metadata ("detectionStatus", a
     * DetectionStatus ordinal; "points", a float[] of x, y pairs in the frame). A frame with nothing
     * queued leaves the results as they are.
     */
    public static synchronized void queueFrame(Map<Long, Map<String, Object>> frame) {
        frames.add(frame);
    }

    /** Creates an image context (its field "pixels" holds the given object) and returns its handle. */
    public static synchronized long createImage(Object pixels) {
        Ctx c = new Ctx();
        c.fields.put("pixels", pixels);
        return put(c);
    }

    /** Reads a stored field of any context (e.g. "pixels" of an image), null when unset. */
    public static synchronized Object getField(long context, String field) {
        return ctx(context).fields.get(field);
    }

    private static long put(Ctx c) {
        contexts.put(nextHandle, c);
        return nextHandle++;
    }

    private static Ctx ctx(Object handle) {
        Ctx c = contexts.get(((Number) handle).longValue());
        if (c == null) {
            if (((Number) handle).longValue() != 0) throw new IllegalStateException("engine stand-in: no context " + handle);
            contexts.put(0L, c = new Ctx()); // some setters register global callbacks on context 0
        }
        return c;
    }

    private static Object dup(Object v) {
        if (v == null || !v.getClass().isArray()) return v;
        int n = Array.getLength(v);
        Object r = Array.newInstance(v.getClass().getComponentType(), n);
        System.arraycopy(v, 0, r, 0, n);
        return r;
    }

    private static Ctx copy(Ctx c) {
        Ctx r = new Ctx();
        c.fields.forEach((k, v) -> r.fields.put(k, dup(v)));
        if (c.result != 0) r.result = put(copy(ctx(c.result)));
        return r;
    }

    private static byte[] serialize(Ctx c) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        writeFields(out, c.fields);
        out.writeBoolean(c.result != 0);
        if (c.result != 0) writeFields(out, ctx(c.result).fields);
        out.flush();
        return bytes.toByteArray();
    }

    private static void deserialize(Ctx c, byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        c.fields = readFields(in);
        if (in.readBoolean() && c.result != 0) ctx(c.result).fields = readFields(in);
    }

    /** Fields of types the engine can't serialize (e.g. Java callbacks) are left out. */
    private static void writeFields(DataOutputStream out, Map<String, Object> fields) throws IOException {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            int tag = v == null ? 0 : v instanceof String ? 1 : v instanceof Boolean ? 2 : v instanceof Integer ? 3
                    : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof float[] ? 7
                    : v instanceof int[] ? 8 : v instanceof byte[] ? 9 : v instanceof DateValue ? 10 : -1;
            if (tag < 0) continue;
            out.writeBoolean(true);
            out.writeUTF(e.getKey());
            out.writeByte(tag);
            switch (tag) {
                case 1: writeString(out, (String) v); break;
                case 2: out.writeBoolean((Boolean) v); break;
                case 3: out.writeInt((Integer) v); break;
                case 4: out.writeLong((Long) v); break;
                case 5: out.writeFloat((Float) v); break;
                case 6: out.writeDouble((Double) v); break;
                case 7: out.writeInt(((float[]) v).length); for (float f : (float[]) v) out.writeFloat(f); break;
                case 8: out.writeInt(((int[]) v).length); for (int i : (int[]) v) out.writeInt(i); break;
                case 9: out.writeInt(((byte[]) v).length); out.write((byte[]) v); break;
                case 10: {
                    DateValue d = (DateValue) v;
                    out.writeInt(d.day); out.writeInt(d.month); out.writeInt(d.year);
                    out.writeBoolean(d.original != null);
                    if (d.original != null) writeString(out, d.original);
                    break;
                }
                default:
            }
        }
        out.writeBoolean(false);
    }

    private static Map<String, Object> readFields(DataInputStream in) throws IOException {
        Map<String, Object> fields = new HashMap<>();
        while (in.readBoolean()) {
            String key = in.readUTF();
            Object v = null;
            switch (in.readByte()) {
                case 1: v = readString(in); break;
                case 2: v = in.readBoolean(); break;
                case 3: v = in.readInt(); break;
                case 4: v = in.readLong(); break;
                case 5: v = in.readFloat(); break;
                case 6: v = in.readDouble(); break;
                case 7: { float[] f = new float[in.readInt()]; for (int i = 0; i < f.length; i++) f[i] = in.readFloat(); v = f; break; }
                case 8: { int[] n = new int[in.readInt()]; for (int i = 0; i < n.length; i++) n[i] = in.readInt(); v = n; break; }
                case 9: { byte[] b = new byte[in.readInt()]; in.readFully(b); v = b; break; }
                case 10: {
                    DateValue d = new DateValue();
                    d.day = in.readInt(); d.month = in.readInt(); d.year = in.readInt();
                    d.original = in.readBoolean() ? readString(in) : null;
                    v = d;
                    break;
                }
                default:
            }
            fields.put(key, v);
        }
        return fields;
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Ordinal into the Issuer enum (looked up by name, so its declaration order doesn't matter). */
    private static int issuer(Class<?> owner, String number) throws ClassNotFoundException {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        String best = "Other";
        int bestLen = 0;
        if (digits.matches("\\d+")) {
            for (String entry : IIN) {
                String name = entry.substring(0, entry.indexOf(':'));
                for (String range : entry.substring(name.length() + 1).split(",")) {
                    String[] bounds = range.split("-");
                    int len = bounds[0].length();
                    if (len <= bestLen || digits.length() < len) continue;
                    long prefix = Long.parseLong(digits.substring(0, len));
                    if (prefix >= Long.parseLong(bounds[0]) && prefix <= Long.parseLong(bounds[bounds.length - 1])) {
                        best = name;
                        bestLen = len;
                    }
                }
            }
        }
        for (Object e : Class.forName(ISSUER, true, owner.getClassLoader()).getEnumConstants()) {
            if (((Enum<?>) e).name().equals(best)) return ((Enum<?>) e).ordinal();
        }
        return 0;
    }
}
