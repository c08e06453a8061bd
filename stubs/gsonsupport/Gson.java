// Stand-in for Gson under its R8 member name (obfuscated member b): b(type, json) reads json as type through the real Gson.
package gsonsupport;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
