-- The WinCollect agents that a configuration can be sent to; populateCollections lists those not deleted.
CREATE TABLE IF NOT EXISTS ale_client (
    name    VARCHAR(255) PRIMARY KEY,
    deleted BOOLEAN NOT NULL DEFAULT FALSE
);
