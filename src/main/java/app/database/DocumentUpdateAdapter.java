package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.g_2;

public final class DocumentUpdateAdapter extends g_2<DocumentEntity> {
    public DocumentUpdateAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // There are nine placeholders: eight new column values, then the id for WHERE. OR ABORT
        // undoes this statement's changes on a constraint violation.
        return "UPDATE OR ABORT `DOC_TABLE_DATA` SET `id` = ?,`name` = ?,`path` = ?,`date` = ?,`time` = ?,`timeStump` = ?,`updatedTimeStump` = ?,`activityName` = ? WHERE `id` = ?";
    }
}
