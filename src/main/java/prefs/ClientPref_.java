package prefs;

import android.content.Context;

/** The generated-style name of {@link ClientPref}, as the AndroidAnnotations {@code _} classes create it. */
public final class ClientPref_ extends ClientPref {

    public ClientPref_(Context context) {
        super(context);
    }
}
