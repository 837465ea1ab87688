package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.g_2;

import i2.f_2;

public final class DocumentDeleteAdapter extends g_2<DocumentEntity> {
    public DocumentDeleteAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM `DOC_TABLE_DATA` WHERE `id` = ?";
    }

    public void d(final f_2 statement, final Object entity) {
        // Only documentId is bound, so a row is matched by id alone and the other fields are
        // ignored.
        final DocumentEntity casted = (DocumentEntity) entity;
        if (casted.documentId == null) {
            statement.X(1);
        } else {
            statement.n(1, casted.documentId);
        }
    }
}
