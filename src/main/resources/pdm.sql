-- The entities that the reports query: one flat table each, a row for each entry row, a column for each property path.
create domain if not exists String as varchar;
create domain if not exists Long as bigint;
create table pdm_mftbom (id bigint, number varchar, status varchar, enable varchar, "createorg.id" bigint,
  "entry.subentryentity.chararuleno" bigint, "entry.featuretype" bigint);
create table pdm_proconfigscheme (id bigint, "masterid.number" varchar, "masterid.name" varchar, status varchar, enable varchar,
  "createorg.id" bigint, "entryentity.featurerule" bigint, "featureinfo.featuretype" bigint);
create table pdm_route (id bigint, number varchar, name varchar, status varchar, enable varchar, "createorg.id" bigint,
  "processentry.confruleentryentity.configruleid" bigint);
create table pdm_featuredefinition (id bigint, number varchar, name varchar, status varchar, enable varchar,
  "configentity.featurerule" bigint, "treeentryentity.featurevalueid" varchar, "treeentryentity.entryvaluename" varchar,
  "treeentryentity.entryvalue" varchar, "treeentryentity.entryconfigrule" bigint);
