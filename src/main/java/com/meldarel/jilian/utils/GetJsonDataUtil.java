/*
 * Reads a text file from the app's assets into a single String. getJson opens the named asset,
 * appends it line by line, and closes the reader in finally. readLine strips line terminators, so
 * lines are joined with no separator between them. On an IOException, such as a missing asset, the
 * stack trace is printed and the text read so far is returned, which may be empty.
 */
package com.meldarel.jilian.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String filename) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
                AssetManager assetManager = context.getAssets();
            // No charset is given, so bytes are decoded with the platform default charset.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        }catch (IOException ioException){
            ioException.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException ignored) {
                }
            }
        }
        return stringBuilder.toString();
    }

}
