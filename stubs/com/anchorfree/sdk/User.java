// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): the signed-in user.
package com.anchorfree.sdk;

public class User {
}
