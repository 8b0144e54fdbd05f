/*
 * Checks device-identifier lookup under Robolectric: the provider from AdapterFactory returns a
 * null id when no vendor source is present, and the settings-based supplier returns the value
 * written to global settings.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identity.providers.SettingsIdSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {

    @Test
    public void noVendorSourceGivesNoOaidAndAVendorSettingGivesItsId() {
        Context context = RuntimeEnvironment.getApplication();
        // The cast assumes createAdapter returns an IdProvider for this context; any other type
        // fails here with ClassCastException.
        IdProvider provider = (IdProvider) AdapterFactory.createAdapter(context);
        assertNull(provider.fetchId(context).id);

        // the vendor's setting name is hidden and decodes to "" here
        Settings.Global.putString(context.getContentResolver(), "", "oaid-vendor-7");
        assertEquals("oaid-vendor-7", new SettingsIdSupplier(context).getIds(context).id);
    }
}
