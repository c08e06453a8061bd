/*
 * Every verb goes through send, which builds the request, enqueues it on one shared OkHttp client
 * and posts the outcome to the main looper, so callbacks may touch views. Transport errors reach
 * onFailure with code 0 and the exception text; a reply is split on isSuccessful, so a 2xx goes to
 * onSuccess and anything else to onFailure with its code and body.
 */
package com.ixlatro.androidSDK.networking;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SDK's requests to the survey server: the given headers, the body map as a JSON object,
 * and the reply handed to the callback on the main thread. The callers name URLs under
 * DEFAULT_BASE; the setting `survey.url` (a system property) points them at another server.
 */
public class Endpoints {
  public static final String DEFAULT_BASE = "https://api.survey-sdk.example/api/v1";
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
  /**
   * Static, so every Endpoints instance shares one connection pool and dispatcher.
   */
  private static final OkHttpClient client = new OkHttpClient();
  private final Handler main = new Handler(Looper.getMainLooper());

  public void get(String url, Map<String, String> headers, Map<String, ?> body, EndpointCallback callback) {
    // GET passes null, so its body argument is never sent.
    send("GET", url, headers, null, callback);
  }

  public void post(String url, Map<String, String> headers, Map<String, ?> body, EndpointCallback callback) {
    send("POST", url, headers, body, callback);
  }

  public void put(String url, Map<String, String> headers, Map<String, ?> body, EndpointCallback callback) {
    send("PUT", url, headers, body, callback);
  }

  /** The URL on the set server. */
  static HttpUrl resolve(String url) {
    String base = System.getProperty("survey.url");
    // Only URLs starting with DEFAULT_BASE are rebased: with survey.url set to a base B,
    // DEFAULT_BASE + "/users" becomes B + "/users"; other URLs, or any URL when the property is
    // unset, pass through. HttpUrl.get throws on a malformed result.
    return HttpUrl.get(base != null && url.startsWith(DEFAULT_BASE) ? base + url.substring(DEFAULT_BASE.length()) : url);
  }

  private void send(String method, String url, Map<String, String> headers, Map<String, ?> body, EndpointCallback callback) {
    Request.Builder request = new Request.Builder().url(resolve(url));
    for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
    // Non-GET requests always carry a body, "{}" when the map is null, since OkHttp requires one
    // for POST and PUT.
    request.method(method, method.equals("GET") ? null : RequestBody.create(body == null ? "{}" : new Gson().toJson(body), JSON));
    client.newCall(request.build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        main.post(() -> callback.onFailure(new ApiResponse(0, String.valueOf(e))));
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        ApiResponse reply;
        boolean ok = response.isSuccessful();
        try {
          reply = new ApiResponse(response.code(), response.body().string());
        } catch (IOException e) {
          // A body read error is reported like a transport error, with code 0; the finally block
          // still closes the response.
          onFailure(call, e);
          return;
        } finally {
          response.close();
        }
        main.post(() -> {
          if (ok) callback.onSuccess(reply);
          else callback.onFailure(reply);
        });
      }
    });
  }
}
