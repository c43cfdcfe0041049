/*
 * Drives a chart page inside a MelteLin view by sending JavaScript snippets through
 * executeJavascript, which drops every call until pageLoaded is true. The setters build a script
 * whose string arguments are JSON-quoted by Gson and run it without a callback. setSymbol also
 * records an Event through addEvent. The getters first run determineOs, then run a script whose
 * result arrives in a ValueCallback, is parsed, and is handed to a Promise that the caller
 * receives immediately.
 */
package com.meltelin.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import com.meltelin.sdk.model.Study;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;


public class CustomMelteLin extends MelteLin {
    public boolean ready;

    public CustomMelteLin(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = false;
    }

    /**
     * While pageLoaded is false the call is dropped and valueCallback is never invoked, so a Promise built
     * on it never resolves.
     */
    @Override
    public final void executeJavascript(String script, ValueCallback<String> valueCallback) {
        if (pageLoaded) {
            super.executeJavascript(script, valueCallback);
        }
    }

    public final void drawAskLine2(double n) {
        // n is written with Java's double formatting, so 2 gives the script drawAskLine(2.0);
        // stxx.draw();
        String str = "drawAskLine(" + n + ");";
        str = str + " stxx.draw();";
        executeJavascript(str, null);
    }

    public final void setSymbol(String symbol, String period) {
        // symbol and period pass through jsString, so their quotes and backslashes are escaped,
        // while the middle argument is always the literal 1. For example, symbol EURUSD and period
        // 1h give xm_callNewChart("EURUSD", 1, "1h");
        executeJavascript(new StringBuilder("xm_callNewChart(").append(jsString(symbol)).append(", ").append(String.valueOf(1)).append(", ").append(jsString(period)).append(");").toString(), null);
        Event chiq_symbol = new Event("CHIQ_setSymbol");
        // putProperty takes the value first and the key second, so this stores symbol under the
        // key "symbol".
        chiq_symbol.putProperty(symbol, "symbol");
        addEvent(chiq_symbol);
    }

    public void setDrawings(String drawings) {
        // Null or empty input returns before any script runs, including determineOs.
        if (TextUtils.isEmpty(drawings))
            return;

        executeJavascript("determineOs();", null);

        String drawingsJson;
        try {
            Gson gson = new Gson();
            // Parsing to a JsonElement and writing it back means only well-formed JSON reaches the
            // page, in compact form. Malformed text throws JsonParseException and the method
            // returns without importing, although determineOs has already been sent.
            JsonElement element = gson.fromJson(drawings, JsonElement.class);
            // A null result from Gson is treated like missing input.
            if (element == null) {
                return;
            }
            drawingsJson = gson.toJson(element);
        } catch (JsonParseException e) {
            return;
        }

        String jsArgs = "stxx.importXMDrawings(" + drawingsJson + ");";
        jsArgs += " stxx.draw();";
        executeJavascript(jsArgs, null);
    }

    public Promise<String> getActiveDrawings() {
        executeJavascript("determineOs();", null);

        final Promise<String> promise = new Promise<>();
        // A JavaScript null result arrives as the text null and is replaced, so the promise gets
        // "[]" instead.
        executeJavascript("stxx.exportDrawings();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                String replacedData;
                if (s.equalsIgnoreCase("null")) {
                    replacedData = "[]";
                } else {
                    replacedData = s;
                }
                // resolve either runs a callback already set on the promise or stores the value in
                // result for later reading.
                promise.resolve(replacedData);
            }
        });

        return promise;
    }

    public void setDisplayedDataTimezone(String timeZone) {
        String s = "setDisplayedDataTimezone(" + jsString(timeZone) + ");";
        this.executeJavascript(s, null);
    }

    private static String jsString(String value) {
        // Gson writes a String as a double-quoted JSON literal, which JavaScript also accepts, and
        // writes a null value as the text null.
        return new Gson().toJson(value);
    }

    public Promise<List<Study>> getAddedStudies() {
        executeJavascript("determineOs();", null);

        final Promise<List<Study>> promise = new Promise<>();
        executeJavascript("getAddedStudies();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String val) {
                String replacedData;
                if (val.equalsIgnoreCase("null")) {
                    replacedData = "[]";
                } else {
                    replacedData = val;
                }
                // The script's result comes as a JSON string: its quotes are dropped.
                String s = replacedData.substring(1, replacedData.length() - 1);

                // Pattern.quote is needed because | is the regex alternation character, while ___
                // below has no special meaning. Within each item the fields run name, inputs,
                // outputs, type.
                String[] itemArray = s.split(Pattern.quote("|||"));

                List<Study> studies = new ArrayList<>();
                // In the null case "[]" loses its brackets and becomes empty, so splitting yields
                // one empty item with one field, and the list stays empty.
                if (itemArray.length > 0) {
                    for (String item : itemArray) {
                        String[] arr = item.split("___");
                        // Items with fewer than four fields are skipped; fields past the fourth
                        // are ignored.
                        if (arr.length >= 4) {
                            String studyName = arr[0];
                            String studyInputs = arr[1];
                            String studyOutputs = arr[2];
                            String studyType = arr[3];

                            Study study = new Study();
                            Gson gson = new Gson();
                            study.name = studyName;
                            // shortName gets the same text as name, since the script returns a
                            // single name.
                            study.shortName = studyName;
                            study.type = studyType;
                            if (!TextUtils.isEmpty(studyInputs)) {
                                // Backslashes are stripped so the JSON escaped inside the script's
                                // string result parses as plain JSON. If parsing still fails,
                                // inputs is left unset but the study is kept.
                                studyInputs = studyInputs.replace("\\", "");
                                try {
                                    Map<String, Object> inputsMap = gson.fromJson(studyInputs, new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    study.inputs = inputsMap;
                                } catch (Exception e) {

                                }
                            }

                            if (!TextUtils.isEmpty(studyOutputs)) {
                                studyOutputs = studyOutputs.replace("\\", "");
                                // Outputs are quoted once more, which inputs are not: the quotes are dropped.
                                studyOutputs = studyOutputs.substring(1, studyOutputs.length() - 1);
                                try {
                                    // A parse failure leaves outputs unset, and the study is still
                                    // added below.
                                    Map<String, Object> outputsMap = gson.fromJson(studyOutputs, new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    study.outputs = outputsMap;
                                } catch (Exception e) {

                                }
                            }
                            studies.add(study);
                        }
                    }
                }

                promise.resolve(studies);
            }
        });
        return promise;
    }
}
