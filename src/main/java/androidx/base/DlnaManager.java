/*
 * Finds UPnP media renderers with an SSDP multicast search and casts a URL to one of them with two
 * SOAP calls on its AVTransport service. startSearch sends one M-SEARCH, collects replies on a
 * worker thread until the deadline, and fetches each new device description once. It posts the
 * growing list to the registered activity's view model. register and unregister decide which
 * activity gets the results. cast sends SetAVTransportURI, then Play, and blocks on network I/O.
 */
package androidx.base;

import android.text.TextUtils;

import com.github.tvbox.osc.ui.activity.DlnaActivity;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DlnaManager {
    private static final DlnaManager INSTANCE = new DlnaManager();
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    /**
     * Volatile because the search thread reads it while the UI thread registers and unregisters.
     * While it is null, devices are still collected but nothing is posted.
     */
    private volatile DlnaActivity activity;

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public void register(DlnaActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the field only if this same activity is still registered, so a newer screen that has
     * already registered keeps receiving results.
     */
    public void unregister(DlnaActivity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void startSearch(String type, int seconds) {
        // The target is read as host:port, with the standard SSDP multicast address as the
        // default. The HOST header below stays fixed whatever address is used.
        String[] address = Hawk.get("dlna_ssdp_address", "239.255.255.250:1900").split(":");
        // When type is null, the search target (ST) is MediaRenderer devices. MX 3 lets responders
        // spread their replies over up to 3 seconds.
        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: "
                + (type == null ? "urn:schemas-upnp-org:device:MediaRenderer:1" : type) + "\r\n\r\n").getBytes();
        // Absolute deadline in milliseconds; for example, seconds = 60 gives now + 60000.
        long end = System.currentTimeMillis() + seconds * 1000L;
        new Thread(() -> {
            HashSet<String> locations = new HashSet<>();
            ArrayList<DlnaRemoteDevice> found = new ArrayList<>();
            try (DatagramSocket search = new DatagramSocket()) {
                search.send(new DatagramPacket(request, request.length, new InetSocketAddress(address[0], Integer.parseInt(address[1]))));
                // Each pass sets the receive timeout to the time left; for example, 1500 ms left
                // gives setSoTimeout(1500). left is always above zero here, which matters because
                // a timeout of 0 would wait forever. The timeout raises an IOException that ends
                // the loop, and any send or receive failure also ends the search, keeping what was
                // already posted.
                for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                    DatagramPacket answer = new DatagramPacket(new byte[2048], 2048);
                    search.setSoTimeout((int) left);
                    search.receive(answer);
                    // Takes the LOCATION header value, matched case-insensitively across lines. A
                    // reply without that header keeps its whole text, and describe returns null
                    // for anything it cannot fetch or parse.
                    String location = new String(answer.getData(), 0, answer.getLength()).replaceAll("(?is).*LOCATION:\\s*(\\S+).*", "$1");
                    // Each location is described at most once, so repeated replies from the same
                    // device cost no extra HTTP fetch.
                    DlnaRemoteDevice device = locations.add(location) ? describe(location) : null;
                    // Read once into a local so a concurrent unregister cannot clear it between
                    // the null check and the use.
                    DlnaActivity current = activity;
                    // A copy is posted so the observer never holds the list this thread keeps
                    // growing; postValue hands the copy to the main thread.
                    if (device != null && found.add(device) && current != null) {
                        ((DlnaViewModel) current.viewModel.getValue()).devices.postValue(new ArrayList<>(found));
                    }
                }
            } catch (IOException ended) {
                // the time is up
            }
        }).start();
    }

    /**
     * Reads the whole description document (the \A delimiter reads to the end). One regex then
     * takes the first friendlyName and the first controlURL that follows the AVTransport service
     * type.
     */
    private static DlnaRemoteDevice describe(String location) {
        try (Scanner scanner = new Scanner(new URL(location).openStream(), "UTF-8")) {
            Matcher description = Pattern.compile("(?s)<friendlyName>(.*?)<.*?" + AV_TRANSPORT + "<.*?<controlURL>(.*?)<").matcher(scanner.useDelimiter("\\A").next());
            return description.find() ? new DlnaRemoteDevice(description.group(1), new URL(new URL(location), description.group(2)).toString()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Title and URL are XML-escaped, and the metadata is escaped a second time because it travels
     * as text inside CurrentURIMetaData. For example, "A & B" becomes A &amp; B in the DIDL and A
     * &amp;amp; B in the envelope. Play is sent only if SetAVTransportURI succeeded.
     */
    public boolean cast(DlnaRemoteDevice device, String url, String title) {
        String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><item><dc:title>"
                + TextUtils.htmlEncode(title) + "</dc:title></item></DIDL-Lite>";
        return soap(device, "SetAVTransportURI", "<CurrentURI>" + TextUtils.htmlEncode(url) + "</CurrentURI><CurrentURIMetaData>"
                + TextUtils.htmlEncode(metadata) + "</CurrentURIMetaData>") && soap(device, "Play", "<Speed>1</Speed>");
    }

    /**
     * Posts one SOAP envelope for the action, with InstanceID 0, to the device's control URL.
     */
    private static boolean soap(DlnaRemoteDevice device, String action, String arguments) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(device.controlUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + AV_TRANSPORT + "#" + action + "\"");
            connection.getOutputStream().write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action + " xmlns:u=\""
                    + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + arguments + "</u:" + action + "></s:Body></s:Envelope>").getBytes("UTF-8"));
            // Only status 200 counts as success. Any other status, or an IOException while
            // connecting or writing, gives false.
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }
}
