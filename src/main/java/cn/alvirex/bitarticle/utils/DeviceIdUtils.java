/*
 * Builds a device identifier prefixed "alvirex_", taking the telephony IMEI first, then the SIM
 * serial number, then a random UUID kept in the "uuid" SharedPreferences file. getUuid caches the
 * value in a static field and writes a new one only when none is stored, so the fallback id stays
 * the same across launches.
 */
package cn.alvirex.bitarticle.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtils {

	// define the constant for deviceid to persist
	private static String UUID_PREF_NAME = "uuid";
	private static String UUID_PREF_KEY = "uuid_";
	private static String uuid;

	/**
	 * get device key
	 * 
	 * @param context Context
	 * @return "alvirex_" followed by the IMEI, SIM serial number or a stored uuid
	 */
	@SuppressLint("MissingPermission")
	public static String getDeviceKey(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append("alvirex_");
		// Any exception from the telephony calls, such as a missing permission, goes to the catch,
		// which falls back to the stored uuid.
		try {
			// if occur permissions exception
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = telephonyManager.getDeviceId();
			if (!TextUtils.isEmpty(imei)) {
				sb.append("imei_").append(imei);
				return sb.toString();
			} else {
				String simSerialNumber = telephonyManager.getSimSerialNumber();
				if (!TextUtils.isEmpty(simSerialNumber)) {
					sb.append("sim_").append(simSerialNumber);
					return sb.toString();
				} else {
					String storedUuid = getUuid(context);
					if (!TextUtils.isEmpty(storedUuid)) {
						// Example: with IMEI "123" the key is "alvirex_imei_123"; the uuid
						// fallback gives "alvirex_id" followed by the 36-character uuid, with no
						// underscore after "id".
						sb.append("id").append(storedUuid);
						return sb.toString();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			sb.append("id").append(getUuid(context));
		}
		return sb.toString();
	}

	/**
	 * get uuid
	 *
	 * @param context Context
	 * @return uuid(length:36)
	 */
	public static String getUuid(Context context) {
		SharedPreferences mShare = context.getSharedPreferences(UUID_PREF_NAME, Context.MODE_PRIVATE);
		if (mShare != null) {
			uuid = mShare.getString(UUID_PREF_KEY, "");
		}
		// A missing or empty stored value triggers a new random UUID, committed synchronously so
		// the next call reads the same value.
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			mShare.edit().putString(UUID_PREF_KEY, uuid).commit();
		}
		return uuid;
	}
}
