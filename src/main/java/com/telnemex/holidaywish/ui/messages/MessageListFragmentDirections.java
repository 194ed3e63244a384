/*
 * Describes navigation from the message list to editing one message. editMessage wraps three
 * required strings in an EditMessage: the message text, the holiday id and the message id.
 * getArguments copies each one into a Bundle under a key of the same name, and getActionId returns
 * the navigation action resource. equals and hashCode cover all three strings plus the action id,
 * in the same fixed order, so two instances built from equal strings are interchangeable as
 * navigation targets.
 */
package com.telnemex.holidaywish.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telnemex.holidaywish.R;

import java.util.HashMap;

public class MessageListFragmentDirections {
  @NonNull
  public static EditMessage editMessage(@NonNull String message, @NonNull String holidayId,
      @NonNull String messageId) {
    return new EditMessage(message, holidayId, messageId);
  }

  @SuppressWarnings("unused")
  public static class EditMessage implements NavDirections {
    public final HashMap arguments = new HashMap();

    private EditMessage(@NonNull String message, @NonNull String holidayId,
        @NonNull String messageId) {
      // Each argument is checked and stored before the next one is checked. If several arguments
      // are null, the exception names the first, and the object is discarded anyway.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (holidayId == null) {
        throw new IllegalArgumentException("Argument \"holidayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("holidayId", holidayId);
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present, so a key removed from the public map is simply absent
      // from the Bundle rather than stored as null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      if (arguments.containsKey("holidayId")) {
        String holidayId = (String) arguments.get("holidayId");
        __outBundle.putString("holidayId", holidayId);
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_editMessage;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHolidayId() {
      return (String) arguments.get("holidayId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || EditMessage.class != object.getClass()) {
          return false;
      }
      EditMessage that = (EditMessage) object;
      // Presence of each key is compared before its value, so a missing key and a key mapped to
      // null are treated as different.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("holidayId") != that.arguments.containsKey("holidayId")) {
        return false;
      }
      if (getHolidayId() != null ? !getHolidayId().equals(that.getHolidayId()) : that.getHolidayId() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }
    @Override
    public int hashCode() {
      int result = 1;
      // The order is message, holiday id, message id, then action id. With the strings "a", "b"
      // and "c" (hashes 97, 98, 99) the steps are 31+97=128, 128*31+98=4066, 4066*31+99=126145,
      // and then 126145*31=3910495 plus the action id.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getHolidayId() != null ? getHolidayId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and all three strings, which helps in telling apart two instances
      // in logs.
      return "EditMessage(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + ", holidayId=" + getHolidayId()
          + ", messageId=" + getMessageId()
          + "}";
    }
  }
}
