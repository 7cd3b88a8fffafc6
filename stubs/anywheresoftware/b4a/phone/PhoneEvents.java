// Stand-in for the B4A Phone library's PhoneEvents: receives incoming SMS for a module.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import anywheresoftware.b4a.BA;

public class PhoneEvents {
    public static class SMSInterceptor {
        private BroadcastReceiver receiver;

        /**
         * Receives SMS_RECEIVED at the given priority and raises eventName_MessageReceived(from,
         * body); a True result aborts the broadcast, so apps of lower priority don't get it.
         */
        public void Initialize2(String eventName, BA ba, int priority) {
            String event = eventName.toLowerCase(BA.cul) + "_messagereceived";
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                    StringBuilder body = new StringBuilder();
                    for (SmsMessage part : parts)
                        body.append(part.getMessageBody());
                    Object result = ba.raiseEvent(this, event, parts[0].getOriginatingAddress(), body.toString());
                    if (Boolean.TRUE.equals(result) && isOrderedBroadcast())
                        abortBroadcast();
                }
            };
            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            filter.setPriority(priority);
            // registered with the current application, which outlives the module's activities
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            else
                BA.applicationContext.registerReceiver(receiver, filter);
        }

        /** Unregisters the receiver that Initialize2 registered, if any. */
        public void StopListening() {
            if (receiver != null)
                BA.applicationContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
