/*
 * Database task queued by MessageDbStore.updateMessage; it writes the given values over the row
 * whose id equals messageId.
 */
package com.igexin.push.core.storage;

import android.content.ContentValues;

import com.igexin.push.database.DatabaseTask;

public final class UpdateMessageTask extends DatabaseTask {
  private final long messageId;
  private final MessageDbStore owner;

  public UpdateMessageTask(MessageDbStore owner, ContentValues values, long messageId) {
    super(values);
    this.owner = owner;
    this.messageId = messageId;
  }

  @Override
  public final void execute() throws Exception {
    database.update(
        i4.a_2.a("", ""), values, i4.a_2.a("", ""),
        new String[] {String.valueOf(messageId)});
  }
}
