// Report server stand-in.
package com.fr.json;

public class JSONException extends Exception {
}
