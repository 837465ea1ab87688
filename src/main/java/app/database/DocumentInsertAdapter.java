package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.h_2;

import i2.f_2;

/**
 * Binds a DocumentEntity into an INSERT OR REPLACE on DOC_TABLE_DATA.
 */
public final class DocumentInsertAdapter extends h_2 {
    public DocumentInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // OR REPLACE deletes any row that conflicts on a primary or unique key and inserts the new
        // one, so a conflicting insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `DOC_TABLE_DATA` (`id`,`name`,`path`,`date`,`time`,`timeStump`,`updatedTimeStump`,`activityName`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object entity) {
        // Indexes 1 to 8 follow the column list in b(): timeStamp goes to timeStump and
        // timeStampUpdated to updatedTimeStump. Reordering either side breaks the mapping.
        final DocumentEntity casted = (DocumentEntity) entity;
        if (casted.documentId == null) {
            statement.X(1);
        } else {
            statement.n(1, casted.documentId);
        }
        if (casted.documentName == null) {
            statement.X(2);
        } else {
            statement.f(2, casted.documentName);
        }
        if (casted.filePath == null) {
            statement.X(3);
        } else {
            statement.f(3, casted.filePath);
        }
        if (casted.date == null) {
            statement.X(4);
        } else {
            statement.f(4, casted.date);
        }
        if (casted.time == null) {
            statement.X(5);
        } else {
            statement.f(5, casted.time);
        }
        if (casted.timeStamp == null) {
            statement.X(6);
        } else {
            statement.n(6, casted.timeStamp);
        }
        if (casted.timeStampUpdated == null) {
            statement.X(7);
        } else {
            statement.n(7, casted.timeStampUpdated);
        }
        if (casted.activityName == null) {
            statement.X(8);
        } else {
            statement.f(8, casted.activityName);
        }
    }
}
