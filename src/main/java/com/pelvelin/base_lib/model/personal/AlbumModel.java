package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's albums (user/userAlbum/queryListPage): each entry holds the photo URLs comma-separated.
 */
public class AlbumModel extends JsonListResult<AlbumModel.AlbumEntity> {

    public static class AlbumEntity {
        public String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
