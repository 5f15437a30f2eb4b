/*
 * Retrofit interface: getIp requests the base URL plus ?format=json, and the Gson converter
 * decodes the reply into IpResponse.
 */
package app.vpn.core.model;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The IP lookup; its base URL is the ip_lookup_url preference, else the string resource of that name.
 */
public interface IpLookupService {
    @GET("?format=json")
    Call<IpResponse> getIp();
}
